/*
 * Holds typed references to the fifteen child views of one cart row whose root is a SwipeLayout,
 * so code that fills the row can reach each view without searching for it again. Only the static
 * bind method builds an instance. It looks each view up by resource id under an already inflated
 * root and gives up at the first one it cannot find. Otherwise it passes every view to the private
 * constructor. As a result every field of an instance is set, and getRoot returns the same
 * SwipeLayout that was given to bind.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.swipe.SwipeLayout;
import kh.com.aeonmalllogiplus.app.R;

import androidx.viewbinding.ViewBindings;

public final class CartItemBinding {
  /**
   * Private and read through getRoot; it is the view handed to bind, narrowed to SwipeLayout.
   */
  private final SwipeLayout rootView;

  public final LinearLayout content;

  public final ConstraintLayout contentView;

  public final LinearLayout deleteContainer;

  public final View disabledOverlay;

  public final View divider;

  public final ImageButton minusButton;

  public final ImageButton plusButton;

  public final TextView priceAfterDiscount;

  public final TextView priceBeforeDiscount;

  public final CheckBox productCheckbox;

  public final ImageView productImage;

  public final TextView productName;

  public final TextView productVariant;

  public final TextView quantity;

  public final TextView stockText;

  /**
   * Private so that bind is the only way to build an instance, and bind has already checked every
   * argument for null; the constructor stores them with no checks of its own.
   */
  private CartItemBinding(SwipeLayout rootView, LinearLayout content,
      ConstraintLayout contentView, LinearLayout deleteContainer,
      View disabledOverlay, View divider, ImageButton minusButton,
      ImageButton plusButton, TextView priceAfterDiscount,
      TextView priceBeforeDiscount, CheckBox productCheckbox,
      ImageView productImage, TextView productName,
      TextView productVariant, TextView quantity, TextView stockText) {
    this.rootView = rootView;
    this.content = content;
    this.contentView = contentView;
    this.deleteContainer = deleteContainer;
    this.disabledOverlay = disabledOverlay;
    this.divider = divider;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.priceAfterDiscount = priceAfterDiscount;
    this.priceBeforeDiscount = priceBeforeDiscount;
    this.productCheckbox = productCheckbox;
    this.productImage = productImage;
    this.productName = productName;
    this.productVariant = productVariant;
    this.quantity = quantity;
    this.stockText = stockText;
  }

  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already be inflated from the cart row layout, since nothing is inflated here.
   * The lookups inside the labeled block run in a fixed order, and each null result jumps straight
   * past the return to the throw.
   */
  public static CartItemBinding bind(View rootView) {
    // Declared outside the block so that after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Each step sets id before its lookup; without that the message would name an earlier view.
      // For example, if content and content_view are found but delete_container is not, id holds
      // delete_container when the break happens.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.delete_container;
      LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.disabled_overlay;
      View disabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlay == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.minus_btn;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.plus_btn;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.price_after_discount;
      TextView priceAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceAfterDiscount == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.price_before_discount;
      TextView priceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeDiscount == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.product_checkbox;
      CheckBox productCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (productCheckbox == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.product_variant;
      TextView productVariant = ViewBindings.findChildViewById(rootView, id);
      if (productVariant == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.stock_text;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a SwipeLayout, even
      // when every child was found.
      return new CartItemBinding((SwipeLayout) rootView, content, contentView, deleteContainer,
          disabledOverlay, divider, minusButton, plusButton, priceAfterDiscount,
          priceBeforeDiscount, productCheckbox, productImage, productName, productVariant, quantity,
          stockText);
    }
    // Reached only through a break. getResourceName turns the stored int back into its resource
    // name, so a missing divider is reported by name and not as a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
