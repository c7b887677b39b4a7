/*
 * Binds one review entry: a date, a name, a rating bar, a review button text and a review image
 * inside a card container, all under a ConstraintLayout root. bind finds the six views in turn and
 * passes them to the private constructor only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ReviewItemBinding {
  private final ConstraintLayout rootView;

  public final TextView date;

  public final CardView imageContainer;

  public final TextView name;

  /**
   * A MaterialRatingBar from the rating-bar library; the view with id rating_star must be of this
   * type, or the assignment in bind fails with ClassCastException.
   */
  public final MaterialRatingBar ratingStar;

  public final TextView reviewBtn;

  public final ImageView reviewImage;

  private ReviewItemBinding(ConstraintLayout rootView, TextView date,
      CardView imageContainer, TextView name,
      MaterialRatingBar ratingStar, TextView reviewBtn,
      ImageView reviewImage) {
    this.rootView = rootView;
    this.date = date;
    this.imageContainer = imageContainer;
    this.name = name;
    this.ratingStar = ratingStar;
    this.reviewBtn = reviewBtn;
    this.reviewImage = reviewImage;
  }

  public static ReviewItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating_star;
      MaterialRatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.review_btn;
      TextView reviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewBtn == null) {
        break missingId;
      }

      id = R.id.review_image;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose top view is any other type fails here
      // even though all six children were found.
      return new ReviewItemBinding((ConstraintLayout) rootView, date, imageContainer, name,
          ratingStar, reviewBtn, reviewImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
