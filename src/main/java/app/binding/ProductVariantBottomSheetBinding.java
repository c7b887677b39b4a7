/*
 * Maps the product_variant_bottom_sheet tree onto thirteen typed view fields, so sheet code can
 * set prices, stock and quantity and wire its buttons without lookups. inflate creates the layout
 * with no parent and passes it to bind. bind fills every field or throws, naming the first missing
 * id, so a returned binding never holds null views. getRoot hands back that root for the caller to
 * use as the sheet's content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Holds the views of the product_variant_bottom_sheet layout: product image, prices, stock,
 * the option list, quantity controls and the three submit buttons.
 */
public final class ProductVariantBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToBagBtn;

  @NonNull
  public final Button buyNowBtn;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final TextView priceAfterDiscount;

  @NonNull
  public final TextView priceBeforeDiscount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final Button remindMeBtn;

  @NonNull
  public final TextView selectedVariant;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final RecyclerView variantList;

  private ProductVariantBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToBagBtn, @NonNull Button buyNowBtn, @NonNull ImageButton closeButton,
      @NonNull ImageButton minusButton, @NonNull ImageButton plusButton,
      @NonNull TextView priceAfterDiscount, @NonNull TextView priceBeforeDiscount,
      @NonNull ImageView productImage, @NonNull TextView quantity, @NonNull Button remindMeBtn,
      @NonNull TextView selectedVariant, @NonNull TextView stockText,
      @NonNull RecyclerView variantList) {
    this.rootView = rootView;
    this.addToBagBtn = addToBagBtn;
    this.buyNowBtn = buyNowBtn;
    this.closeButton = closeButton;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.priceAfterDiscount = priceAfterDiscount;
    this.priceBeforeDiscount = priceBeforeDiscount;
    this.productImage = productImage;
    this.quantity = quantity;
    this.remindMeBtn = remindMeBtn;
    this.selectedVariant = selectedVariant;
    this.stockText = stockText;
    this.variantList = variantList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the other screens, this inflate takes no parent or attach flag: the sheet is built
   * detached and the caller places it later.
   */
  @NonNull
  public static ProductVariantBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for. The layout_
    // attributes on the root element are not applied until a container assigns its own.
    return bind(inflater.inflate(R.layout.product_variant_bottom_sheet, null, false));
  }

  @NonNull
  public static ProductVariantBottomSheetBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the shared failure path below can name whichever view
    // came back null.
    int id;
    // A labelled block replaces thirteen separate throw statements: each null check breaks out to
    // one message-building tail.
    missingId: {
      // Lookups follow the field order. With buy_now_btn and variant_list both missing, only
      // buy_now_btn is reported, because the search stops at the first miss.
      id = R.id.add_to_bag_btn;
      Button addToBagBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToBagBtn == null) {
        break missingId;
      }

      id = R.id.buy_now_btn;
      Button buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.minus_button;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.price_after_discount;
      TextView priceAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceAfterDiscount == null) {
        break missingId;
      }

      id = R.id.price_before_discount;
      TextView priceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.remind_me_btn;
      Button remindMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (remindMeBtn == null) {
        break missingId;
      }

      id = R.id.selected_variant;
      TextView selectedVariant = ViewBindings.findChildViewById(rootView, id);
      if (selectedVariant == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.variant_list;
      RecyclerView variantList = ViewBindings.findChildViewById(rootView, id);
      if (variantList == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. The layout root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ProductVariantBottomSheetBinding((ConstraintLayout) rootView, addToBagBtn,
          buyNowBtn, closeButton, minusButton, plusButton, priceAfterDiscount, priceBeforeDiscount,
          productImage, quantity, remindMeBtn, selectedVariant, stockText, variantList);
    }
    // The numeric id is turned into its package:type/name form so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
