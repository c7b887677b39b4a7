/*
 * Binds a gallery card whose root is a CardView. bind looks up the date, image, title and an inner
 * image container under that root. Only when all four exist does it hand them to the private
 * constructor, so every field of an instance is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class GalleryItemBinding {
  private final androidx.cardview.widget.CardView rootView;

  public final TextView galleryDate;

  public final ImageView galleryImage;

  public final TextView galleryTitle;

  public final androidx.cardview.widget.CardView imageContainer;

  private GalleryItemBinding(androidx.cardview.widget.CardView rootView,
      TextView galleryDate, ImageView galleryImage,
      TextView galleryTitle,
      androidx.cardview.widget.CardView imageContainer) {
    this.rootView = rootView;
    this.galleryDate = galleryDate;
    this.galleryImage = galleryImage;
    this.galleryTitle = galleryTitle;
    this.imageContainer = imageContainer;
  }

  /**
   * The view must already be inflated. Lookups run in the order date, image, title, container, and
   * id holds the one being sought, so a break reports the first missing view.
   */
  public static GalleryItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.gallery_date;
      TextView galleryDate = ViewBindings.findChildViewById(rootView, id);
      if (galleryDate == null) {
        break missingId;
      }

      id = R.id.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.gallery_title;
      TextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      id = R.id.image_container;
      androidx.cardview.widget.CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // Both the root and imageContainer are CardView; the root cast throws ClassCastException if
      // the layout's top view is another type.
      return new GalleryItemBinding((androidx.cardview.widget.CardView) rootView, galleryDate,
          galleryImage, galleryTitle, imageContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
