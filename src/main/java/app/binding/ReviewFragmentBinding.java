/*
 * Binds the views of the fragment_review layout to typed fields by the same path: inflate builds
 * the hierarchy and passes its root to bind, which looks up each required child by id and throws a
 * NullPointerException naming the first one missing. Two children, empty_data_view and error_view,
 * are roots of included layouts, so bind wraps them in their own binding classes and exposes those
 * bindings rather than the raw views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ReviewFragmentBinding {
  /**
   * Private and reached through getRoot; bind casts the layout root to ConstraintLayout, so a root
   * of another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final NestedScrollView contentView;

  /**
   * Holds the nested binding for the included layout, not the view itself, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final EmptyStateBinding emptyDataView;

  @NonNull
  public final RootLinearBinding errorView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout ratingContainer;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final MaterialRatingBar ratingStar;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments arrive by position from bind in this exact order, so same-typed TextView parameters
   * can be swapped without any compile error.
   */
  private ReviewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull NestedScrollView contentView, @NonNull EmptyStateBinding emptyDataView,
      @NonNull RootLinearBinding errorView, @NonNull TextView productName,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout ratingContainer,
      @NonNull TextView ratingCount, @NonNull MaterialRatingBar ratingStar,
      @NonNull TextView ratingValue, @NonNull RecyclerView reviewList,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentView = contentView;
    this.emptyDataView = emptyDataView;
    this.errorView = errorView;
    this.productName = productName;
    this.progressBar = progressBar;
    this.ratingContainer = ratingContainer;
    this.ratingCount = ratingCount;
    this.ratingStar = ratingStar;
    this.ratingValue = ratingValue;
    this.reviewList = reviewList;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach false and adds the root by hand when requested, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    // A break from this labelled block skips the return and lands on the throw, with id holding
    // the view that was missing.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_data_view;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound on the next line.
      View emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // from here and the later ids are never checked.
      EmptyStateBinding binding_emptyDataView = EmptyStateBinding.bind(emptyDataView);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_container;
      ConstraintLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_count;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.rating_star;
      MaterialRatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.review_list;
      RecyclerView reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views, for emptyDataView and errorView.
      return new ReviewFragmentBinding((ConstraintLayout) rootView, backBtn, contentView,
          binding_emptyDataView, binding_errorView, productName, progressBar, ratingContainer,
          ratingCount, ratingStar, ratingValue, reviewList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
