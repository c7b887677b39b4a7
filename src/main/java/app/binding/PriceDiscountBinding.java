/*
 * Wraps a view tree inflated elsewhere, since only bind is offered, and exposes eight of its
 * children as final typed fields. The children form two parallel groups: a discount container with
 * its image and before and after price texts, and a no-discount container with the same three
 * kinds of children. bind requires all eight to exist under the given root and fails with a
 * NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class PriceDiscountBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout discountContainer;

  @NonNull
  public final ImageView discountImage;

  @NonNull
  public final ConstraintLayout noDiscountContainer;

  @NonNull
  public final ImageView noDiscountImage;

  @NonNull
  public final TextView priceAfterDiscount;

  @NonNull
  public final TextView priceAfterNoDiscount;

  @NonNull
  public final TextView priceBeforeDiscount;

  @NonNull
  public final TextView priceBeforeNoDiscount;

  /**
   * Private, so bind is the only way to create an instance, and bind passes arguments only after
   * checking each one for null.
   */
  private PriceDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discountContainer, @NonNull ImageView discountImage,
      @NonNull ConstraintLayout noDiscountContainer, @NonNull ImageView noDiscountImage,
      @NonNull TextView priceAfterDiscount, @NonNull TextView priceAfterNoDiscount,
      @NonNull TextView priceBeforeDiscount, @NonNull TextView priceBeforeNoDiscount) {
    this.rootView = rootView;
    this.discountContainer = discountContainer;
    this.discountImage = discountImage;
    this.noDiscountContainer = noDiscountContainer;
    this.noDiscountImage = noDiscountImage;
    this.priceAfterDiscount = priceAfterDiscount;
    this.priceAfterNoDiscount = priceAfterNoDiscount;
    this.priceBeforeDiscount = priceBeforeDiscount;
    this.priceBeforeNoDiscount = priceBeforeNoDiscount;
  }

  /**
   * Returns the root passed to bind as a ConstraintLayout; the cast in bind guarantees that type.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes any view whose descendants carry the eight ids. Because the tree is not inflated here,
   * the caller decides which parent, if any, holds it.
   */
  @NonNull
  public static PriceDiscountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.discount_container;
      // Both containers are cast to ConstraintLayout, so if either is changed to another view
      // group class, this throws ClassCastException.
      ConstraintLayout discountContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_image;
      ImageView discountImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discountImage == null) {
        break missingId;
      }

      id = R.id.no_discount_container;
      ConstraintLayout noDiscountContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noDiscountContainer == null) {
        break missingId;
      }

      id = R.id.no_discount_image;
      ImageView noDiscountImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noDiscountImage == null) {
        break missingId;
      }

      id = R.id.price_after_discount;
      // Lookups run in alphabetical id order, so when price_after_discount is missing the message
      // names it, even if price_before_discount is also absent.
      TextView priceAfterDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceAfterDiscount == null) {
        break missingId;
      }

      id = R.id.price_after_no_discount;
      TextView priceAfterNoDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceAfterNoDiscount == null) {
        break missingId;
      }

      id = R.id.price_before_discount;
      TextView priceBeforeDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.price_before_no_discount;
      TextView priceBeforeNoDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeNoDiscount == null) {
        break missingId;
      }

      return new PriceDiscountBinding((ConstraintLayout) rootView, discountContainer, discountImage,
          noDiscountContainer, noDiscountImage, priceAfterDiscount, priceAfterNoDiscount,
          priceBeforeDiscount, priceBeforeNoDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
