/*
 * Binds one tenant entry under a ConstraintLayout root: a card container, an inner LinearLayout, a
 * logo image, the mall and tenant names, and a view-button image. bind searches for the six
 * children in order. It creates the binding through the private constructor only when every one is
 * found, so each public field of an instance is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class TenantItemBinding {
  private final ConstraintLayout rootView;

  public final CardView tenantContainer;

  public final LinearLayout container;

  public final ImageView logoTenant;

  public final TextView mallName;

  public final TextView tenantName;

  public final ImageView viewBtn;

  private TenantItemBinding(ConstraintLayout rootView,
      CardView tenantContainer, LinearLayout container,
      ImageView logoTenant, TextView mallName, TextView tenantName,
      ImageView viewBtn) {
    this.rootView = rootView;
    this.tenantContainer = tenantContainer;
    this.container = container;
    this.logoTenant = logoTenant;
    this.mallName = mallName;
    this.tenantName = tenantName;
    this.viewBtn = viewBtn;
  }

  public static TenantItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The id resource is spelled Tenant_container with a capital T, unlike the other ids here;
      // the field tenantContainer maps to it, and renaming the id in the layout means changing
      // this lookup too.
      id = R.id.Tenant_container;
      CardView tenantContainer = ViewBindings.findChildViewById(rootView, id);
      if (tenantContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.logo_tenant;
      ImageView logoTenant = ViewBindings.findChildViewById(rootView, id);
      if (logoTenant == null) {
        break missingId;
      }

      id = R.id.mall_name;
      TextView mallName = ViewBindings.findChildViewById(rootView, id);
      if (mallName == null) {
        break missingId;
      }

      id = R.id.tenant_name;
      TextView tenantName = ViewBindings.findChildViewById(rootView, id);
      if (tenantName == null) {
        break missingId;
      }

      id = R.id.view_btn;
      ImageView viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      return new TenantItemBinding((ConstraintLayout) rootView, tenantContainer, container,
          logoTenant, mallName, tenantName, viewBtn);
    }
    // For instance, if the card and container exist but logo_tenant does not, id holds logo_tenant
    // at the break and the message carries its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
