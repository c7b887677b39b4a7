/*
 * Gives typed access to the three children of a brand_item view. bind finds each one by id and
 * stores it in a final field, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * Binds a shop card of the brand_item layout: cover image, logo and name.
 */
public final class BrandItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView brandName;

  private BrandItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandIcon,
      @NonNull ImageView brandImage, @NonNull TextView brandName) {
    this.rootView = rootView;
    this.brandIcon = brandIcon;
    this.brandImage = brandImage;
    this.brandName = brandName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first child not found. id is updated before each
    // one, so the message names that child: for example brand_image, when the icon is present but
    // the image is not.
    missingId: {
      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brand_image;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast fails.
      return new BrandItemBinding((ConstraintLayout) rootView, brandIcon, brandImage, brandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
