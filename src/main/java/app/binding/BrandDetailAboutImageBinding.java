/*
 * Wraps an inflated brand_detail_about_image view so callers reach its ImageView as a field. bind
 * looks up the child once, and getRoot hands back the CardView root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Binds one brand_detail_about_image row: the store image inside a CardView root.
 */
public final class BrandDetailAboutImageBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  private BrandDetailAboutImageBinding(@NonNull CardView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandDetailAboutImageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error below, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a CardView.
      return new BrandDetailAboutImageBinding((CardView) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
