/*
 * Holds typed references to the six views of a review row: text views for reviewer, date and
 * description, a header container, a star rating bar and a list of review images. bind checks each
 * one under the given root and builds the object only when all six exist; otherwise it throws,
 * naming the first one missing. There is no inflate or getRoot, so callers must supply an already
 * inflated root and cannot read it back through this object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ReviewItemBinding2 {
  private final ConstraintLayout rootView;

  public final TextView reviewDate;

  public final TextView reviewDescription;

  /**
   * The header container is itself a ConstraintLayout nested inside the root, found by ID like the
   * leaf views.
   */
  public final ConstraintLayout reviewHeaderContainer;

  /**
   * This class only exposes the list and sets no adapter or layout manager on it.
   */
  public final RecyclerView reviewImageList;

  public final MaterialRatingBar reviewStar;

  public final TextView reviewer;

  private ReviewItemBinding2(ConstraintLayout rootView, TextView reviewDate,
      TextView reviewDescription, ConstraintLayout reviewHeaderContainer,
      RecyclerView reviewImageList, MaterialRatingBar reviewStar, TextView reviewer) {
    this.rootView = rootView;
    this.reviewDate = reviewDate;
    this.reviewDescription = reviewDescription;
    this.reviewHeaderContainer = reviewHeaderContainer;
    this.reviewImageList = reviewImageList;
    this.reviewStar = reviewStar;
    this.reviewer = reviewer;
  }

  @NonNull
  public static ReviewItemBinding2 bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order the fields are declared, and the first null stops the chain
    // with id set to that view's ID.
    missingId: {
      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_description;
      TextView reviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescription == null) {
        break missingId;
      }

      id = R.id.review_header_container;
      ConstraintLayout reviewHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeaderContainer == null) {
        break missingId;
      }

      id = R.id.review_image_list;
      RecyclerView reviewImageList = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageList == null) {
        break missingId;
      }

      id = R.id.review_star;
      MaterialRatingBar reviewStar = ViewBindings.findChildViewById(rootView, id);
      if (reviewStar == null) {
        break missingId;
      }

      // reviewer is checked last, so its absence is reported only when the other five views were
      // found.
      id = R.id.reviewer;
      TextView reviewer = ViewBindings.findChildViewById(rootView, id);
      if (reviewer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new ReviewItemBinding2((ConstraintLayout) rootView, reviewDate, reviewDescription,
          reviewHeaderContainer, reviewImageList, reviewStar, reviewer);
    }
    // The message uses the full resource name, for example ending in id/review_star when the
    // rating bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
