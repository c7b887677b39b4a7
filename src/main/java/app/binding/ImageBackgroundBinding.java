/*
 * Wraps an already-inflated layout, looking up its background view and image by id and keeping
 * typed references to them; bind fails with an exception naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import kh.com.aeonmalllogiplus.app.R;
import androidx.viewbinding.ViewBindings;

public final class ImageBackgroundBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView image;

  private ImageBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
  }

  @NonNull
  public static ImageBackgroundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ImageBackgroundBinding((ConstraintLayout) rootView, background, image);
    }
    // Only the id that broke out of the block is reported, so when background is missing, image is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
