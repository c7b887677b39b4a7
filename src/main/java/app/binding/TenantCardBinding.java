/*
 * Binds a tenant card row to its card view, inner container, floor and name texts, logo, and an
 * image held as viewButton. Callers pass an inflated root to bind, which resolves six IDs in order
 * and returns the binding only when all are present. Otherwise it throws with the resource name of
 * the first missing ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class TenantCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.Tenant_container, an ID that starts with a capital letter, and typed as
   * CardView. It is distinct from the container field.
   */
  @NonNull
  public final CardView tenantCard;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView floor;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tenantName;

  /**
   * Typed as ImageView, not ImageButton as in DrawerItemBinding, although both look up
   * R.id.view_btn. Code using this field gets only ImageView methods.
   */
  @NonNull
  public final ImageView viewButton;

  private TenantCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView tenantCard,
      @NonNull LinearLayout container, @NonNull TextView floor, @NonNull ImageView logo,
      @NonNull TextView tenantName, @NonNull ImageView viewButton) {
    this.rootView = rootView;
    this.tenantCard = tenantCard;
    this.container = container;
    this.floor = floor;
    this.logo = logo;
    this.tenantName = tenantName;
    this.viewButton = viewButton;
  }

  @NonNull
  public static TenantCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so if only floor is missing, the break leaves id at
    // R.id.floor and the exception names it.
    missingId: {
      id = R.id.Tenant_container;
      CardView tenantCard = ViewBindings.findChildViewById(rootView, id);
      if (tenantCard == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.logo_tenant;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tenant_name;
      TextView tenantName = ViewBindings.findChildViewById(rootView, id);
      if (tenantName == null) {
        break missingId;
      }

      id = R.id.view_btn;
      ImageView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      return new TenantCardBinding((ConstraintLayout) rootView, tenantCard, container, floor, logo,
          tenantName, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
