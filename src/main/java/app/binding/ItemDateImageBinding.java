/*
 * Turns an inflated promotion row into typed fields. bind checks date, product_image and title in
 * that order, then wraps them with the CardView root that getRoot returns. There is no inflate
 * here, so callers pass a view that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Binds a promotion row of the promotion_post_items layout: date, thumbnail and title.
 */
public final class ItemDateImageBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView title;

  private ItemDateImageBinding(@NonNull CardView rootView, @NonNull TextView date, @NonNull ImageView productImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.productImage = productImage;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that child: for example product_image, when
    // date was found but the image was not.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemDateImageBinding((CardView) rootView, date, productImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
