package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Binds one image inside a CardView root.
 */
public final class ImageItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  private ImageItemBinding(@NonNull CardView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  /**
   * Fails with ClassCastException if the root is not a CardView, or NullPointerException naming
   * the id if image is absent.
   */
  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageItemBinding((CardView) rootView, image);
    }
    // Only image can reach this line, so that id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
