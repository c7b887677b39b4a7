/*
 * Wraps an inflated shop-group row in typed references to its seven required child views. The
 * static bind() is the only way to build one. It looks up each id in a fixed order and stops at
 * the first view that is absent, then throws with that id's resource name. Otherwise it casts the
 * root and passes every view to the private constructor, so a built instance never holds a null
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Holds a shop group in a list: a checkbox, icon and name, an overlay, a nested product
 * RecyclerView and a voucher button.
 */
public final class CartShopItemBinding {
  private final ConstraintLayout rootView;

  public final CheckBox brandCheckbox;

  public final ImageView brandIcon;

  public final TextView brandName;

  public final View disabledOverlay;

  public final RecyclerView productList;

  public final LinearLayout shopInfoContainer;

  public final TextView voucherBtn;

  private CartShopItemBinding(ConstraintLayout rootView, CheckBox brandCheckbox,
      ImageView brandIcon, TextView brandName, View disabledOverlay,
      RecyclerView productList, LinearLayout shopInfoContainer,
      TextView voucherBtn) {
    this.rootView = rootView;
    this.brandCheckbox = brandCheckbox;
    this.brandIcon = brandIcon;
    this.brandName = brandName;
    this.disabledOverlay = disabledOverlay;
    this.productList = productList;
    this.shopInfoContainer = shopInfoContainer;
    this.voucherBtn = voucherBtn;
  }

  /**
   * Every view is required; the first lookup that returns null exits the block, and id records
   * which one failed.
   */
  public static CartShopItemBinding bind(View rootView) {
    // Every path into the block assigns id before its first break, so the compiler sees it as set
    // once the block is left, and it always names the lookup that failed.
    int id;
    missingId: {
      id = R.id.brand_checkbox;
      // findChildViewById searches the root's descendants and returns its generic result cast to
      // CheckBox on assignment. A view of another class under this id therefore throws
      // ClassCastException here rather than reaching the null check.
      CheckBox brandCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (brandCheckbox == null) {
        break missingId;
      }

      // Worked case: if brand_icon is absent, brand_checkbox has already passed and id holds
      // R.id.brand_icon. The break then skips the five later lookups, and the message ends with
      // brand_icon's resource name in package:id/brand_icon form.
      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.disabled_overlay;
      // disabledOverlay is bound as a plain View, so any view type in the layout passes.
      View disabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlay == null) {
        break missingId;
      }

      id = R.id.product_list;
      // productList is a RecyclerView nested in this item; it needs its own adapter and layout
      // manager, which this class does not set.
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.shop_info_container;
      LinearLayout shopInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoContainer == null) {
        break missingId;
      }

      id = R.id.voucher_btn;
      // voucher_btn is the last lookup, so control reaches the return below only when all seven
      // views were found.
      TextView voucherBtn = ViewBindings.findChildViewById(rootView, id);
      if (voucherBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new CartShopItemBinding((ConstraintLayout) rootView, brandCheckbox, brandIcon, brandName,
          disabledOverlay, productList, shopInfoContainer, voucherBtn);
    }
    // id names the missing view in the message, which makes a layout mismatch easy to find.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
