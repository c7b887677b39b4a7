/*
 * Wraps a layout whose root is itself an ImageView, so bind casts that root once and stores it as
 * both rootView and imageView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImageOnlyBinding2 {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private ImageOnlyBinding2(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public static ImageOnlyBinding2 bind(@NonNull View rootView) {
    // Throws with the message rootView before the cast below is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imageView = (ImageView) rootView;

    return new ImageOnlyBinding2((ImageView) rootView, imageView);
  }
}
