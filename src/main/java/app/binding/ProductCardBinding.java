/*
 * Wraps a product card whose root is a CardView. It exposes a brand icon, a discount badge with
 * its percentage, an inner image CardView, prices before and after discount, the product image and
 * name, and a rating badge with its value. Only bind is offered, so the caller inflates the card
 * layout itself and passes its root in. bind resolves the ten ids in a fixed order and returns a
 * filled instance, or throws naming the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class ProductCardBinding {
  /**
   * The card's own root, cast to CardView in bind and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final LinearLayout discountCard;

  @NonNull
  public final TextView discountPercentage;

  /**
   * A second CardView nested inside the root, separate from rootView.
   */
  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView priceAfterDiscount;

  @NonNull
  public final TextView priceBeforeDiscount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout ratingCard;

  @NonNull
  public final TextView ratingValue;

  private ProductCardBinding(@NonNull CardView rootView, @NonNull ImageView brandIcon,
      @NonNull LinearLayout discountCard, @NonNull TextView discountPercentage,
      @NonNull CardView imageContainer, @NonNull TextView priceAfterDiscount,
      @NonNull TextView priceBeforeDiscount, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull LinearLayout ratingCard,
      @NonNull TextView ratingValue) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.discountCard = discountCard;
    this.discountPercentage = discountPercentage;
    this.imageContainer = imageContainer;
    this.priceAfterDiscount = priceAfterDiscount;
    this.priceBeforeDiscount = priceBeforeDiscount;
    this.productImage = productImage;
    this.productName = productName;
    this.ratingCard = ratingCard;
    this.ratingValue = ratingValue;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result breaks out here and skips the later checks, so only the first missing id is
    // reported. For example, with price_after_discount and rating_value both absent, the message
    // names price_after_discount.
    missingId: {
      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.discount_card;
      LinearLayout discountCard = ViewBindings.findChildViewById(rootView, id);
      if (discountCard == null) {
        break missingId;
      }

      id = R.id.discount_percentage;
      TextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.image_container;
      // The class comes from the assignment target, so a view under image_container that is not a
      // CardView throws ClassCastException here instead of taking the missing-id path.
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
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

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rating_card;
      LinearLayout ratingCard = ViewBindings.findChildViewById(rootView, id);
      if (ratingCard == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      // Runs only once all ten views are found; it throws ClassCastException if the root is not a
      // CardView.
      return new ProductCardBinding((CardView) rootView, brandIcon, discountCard,
          discountPercentage, imageContainer, priceAfterDiscount, priceBeforeDiscount, productImage,
          productName, ratingCard, ratingValue);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
