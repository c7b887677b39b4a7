/*
 * Turns an inflated tenant row into a holder of its logo and name views, so list code can fill
 * them directly. bind looks up both ids in turn and returns the holder, or throws naming the first
 * missing one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Binds one tenant_logo_item row: the tenant's logo above its name.
 */
public final class TenantLogoItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoTenants;

  @NonNull
  public final TextView tenantName;

  private TenantLogoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoTenants,
      @NonNull TextView tenantName) {
    this.rootView = rootView;
    this.logoTenants = logoTenants;
    this.tenantName = tenantName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TenantLogoItemBinding bind(@NonNull View rootView) {
    // id keeps the lookup in progress so the failure path can name it. If both views are absent,
    // logo_tenants is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.logo_tenants;
      ImageView logoTenants = ViewBindings.findChildViewById(rootView, id);
      if (logoTenants == null) {
        break missingId;
      }

      id = R.id.tenant_name;
      TextView tenantName = ViewBindings.findChildViewById(rootView, id);
      if (tenantName == null) {
        break missingId;
      }

      // The row root must be a LinearLayout for this cast to succeed.
      return new TenantLogoItemBinding((LinearLayout) rootView, logoTenants, tenantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
