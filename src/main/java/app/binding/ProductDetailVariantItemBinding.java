/*
 * Wraps an item whose CardView root holds a count label, an image and an overlay view. bind()
 * resolves those three ids in order and reports the first absent one by resource name. It casts
 * the root only after all three are found, so a missing view is reported before a wrong root type
 * would throw.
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
 * Binds an existing voucher item whose root is a CardView; there is no inflate, so the caller
 * supplies the inflated view.
 */
public final class ProductDetailVariantItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView hiddenItemCount;

  @NonNull
  public final ImageView image;

  /**
   * Typed only as View, so the layout may use any view class for the overlay id.
   */
  @NonNull
  public final View overlay;

  private ProductDetailVariantItemBinding(@NonNull CardView rootView, @NonNull TextView hiddenItemCount,
      @NonNull ImageView image, @NonNull View overlay) {
    this.rootView = rootView;
    this.hiddenItemCount = hiddenItemCount;
    this.image = image;
    this.overlay = overlay;
  }

  /**
   * Finds hidden_item_count, image and overlay in that order and fails on the first one absent.
   * The root must be a CardView or the cast throws.
   */
  @NonNull
  public static ProductDetailVariantItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hidden_item_count;
      // Assigning the generic result to TextView inserts a cast, so a non-TextView under this id
      // throws ClassCastException instead of breaking out as missing.
      TextView hiddenItemCount = ViewBindings.findChildViewById(rootView, id);
      if (hiddenItemCount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new ProductDetailVariantItemBinding((CardView) rootView, hiddenItemCount, image, overlay);
    }
    // Uses the id of the failed lookup so the message names which of the three views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
