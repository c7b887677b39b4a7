/*
 * Wraps a product spec image row: one required ImageView under a ConstraintLayout root. With a
 * single view to find, bind() checks it directly, with no labeled block. It throws with the image
 * id's resource name when the view is absent, and otherwise builds an instance around the cast
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.aeonmalllogiplus.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binds an existing item view holding a single image; there is no inflate here, so the caller
 * supplies a view already inflated.
 */
public final class ProductDetailSpecImageItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private ProductDetailSpecImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  /**
   * The root must be a ConstraintLayout.
   */
  @NonNull
  public static ProductDetailSpecImageItemBinding bind(@NonNull View rootView) {
    // Only descendants of rootView are searched, so an image id placed on the root itself would
    // not be found.
    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ProductDetailSpecImageItemBinding((ConstraintLayout) rootView, image);
  }
}
