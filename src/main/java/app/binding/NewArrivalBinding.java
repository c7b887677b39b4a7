/*
 * Wraps an already inflated new-arrival card so callers get its one image view directly. bind is
 * the only way to build it, and it checks that the image exists before creating the holder.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Binds a new-arrival card of the home_newly_arrival_item layout: one image.
 */
public final class NewArrivalBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  private NewArrivalBinding(@NonNull CardView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  public static NewArrivalBinding bind(@NonNull View rootView) {
    // Only the root's descendants are searched, so the card root itself cannot satisfy R.id.image.
    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a CardView, or this cast throws ClassCastException.
    return new NewArrivalBinding((CardView) rootView, image);
  }
}
