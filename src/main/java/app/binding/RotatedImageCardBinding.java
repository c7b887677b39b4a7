/*
 * Wraps an already inflated brand card so callers get its single image view. bind is the only way
 * to build it, and it checks that the image exists before creating the holder.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Binds a brand-category card of the home_brand_item layout: one image.
 */
public final class RotatedImageCardBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  private RotatedImageCardBinding(@NonNull CardView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  public static RotatedImageCardBinding bind(@NonNull View rootView) {
    // Only descendants are searched, so the card root cannot stand in for R.id.image.
    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a CardView, or the cast throws ClassCastException.
    return new RotatedImageCardBinding((CardView) rootView, image);
  }
}
