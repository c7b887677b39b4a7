/*
 * Binds a mall list row to its image and name views. bind takes an already inflated row with a
 * ConstraintLayout root, finds R.id.mall_image and then R.id.mall_name, and throws naming
 * whichever is missing first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class MallItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mallImage;

  @NonNull
  public final TextView mallName;

  private MallItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mallImage,
      @NonNull TextView mallName) {
    this.rootView = rootView;
    this.mallImage = mallImage;
    this.mallName = mallName;
  }

  @NonNull
  public static MallItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mall_image;
      ImageView mallImage = ViewBindings.findChildViewById(rootView, id);
      if (mallImage == null) {
        break missingId;
      }

      id = R.id.mall_name;
      TextView mallName = ViewBindings.findChildViewById(rootView, id);
      if (mallName == null) {
        break missingId;
      }

      return new MallItemBinding((ConstraintLayout) rootView, mallImage, mallName);
    }
    // Reached only by a break. id then holds mall_image if the image was missing, and mall_name
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
