/*
 * Binds an already-inflated view tree rooted at a ConstraintLayout to five typed fields: an icon
 * inside a CardView, a RecyclerView, a LinearLayout and a title TextView. bind checks the ids in
 * order. If one is missing, it throws NullPointerException carrying that id's resource name and
 * builds no instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class StoreHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView storeIcon;

  /**
   * storeIcon is looked up from rootView, not from inside this card, so the lookup finds it at any
   * depth in the tree.
   */
  @NonNull
  public final CardView storeIconContainer;

  /**
   * A RecyclerView whose adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView storeVouchers;

  @NonNull
  public final LinearLayout tenantHeader;

  @NonNull
  public final TextView title;

  private StoreHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView storeIcon,
      @NonNull CardView storeIconContainer, @NonNull RecyclerView storeVouchers,
      @NonNull LinearLayout tenantHeader, @NonNull TextView title) {
    this.rootView = rootView;
    this.storeIcon = storeIcon;
    this.storeIconContainer = storeIconContainer;
    this.storeVouchers = storeVouchers;
    this.tenantHeader = tenantHeader;
    this.title = title;
  }

  @NonNull
  public static StoreHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.store_icon;
      // Ids are tried in this order, so a layout missing both store_icon and title reports
      // store_icon.
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.store_icon_container;
      CardView storeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeIconContainer == null) {
        break missingId;
      }

      id = R.id.store_vouchers;
      RecyclerView storeVouchers = ViewBindings.findChildViewById(rootView, id);
      if (storeVouchers == null) {
        break missingId;
      }

      id = R.id.tenant_header;
      LinearLayout tenantHeader = ViewBindings.findChildViewById(rootView, id);
      if (tenantHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new StoreHeaderBinding((ConstraintLayout) rootView, storeIcon, storeIconContainer,
          storeVouchers, tenantHeader, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
