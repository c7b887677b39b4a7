/*
 * Binds the fragment_to_review layout to seven typed fields: toolbar controls, a list, a progress
 * bar, an empty-state text and an error sub-binding. inflate creates the layout and calls bind;
 * bind resolves each id in order and either builds the binding or throws a NullPointerException
 * naming the first missing id. Unlike the brand bindings, the empty state here is a plain
 * TextView, and only errorView is wrapped in a nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kh.com.aeonmalllogiplus.app.R;

public final class FragmentToReviewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * A TextView found under id empty_data; the brands binding looks up the same id name as an
   * included view, so each binding's cast matches only its own layout.
   */
  @NonNull
  public final TextView emptyData;

  /**
   * Nested binding built by RootLinearBinding.bind from the error_view view, so its children are
   * reached through this object.
   */
  @NonNull
  public final RootLinearBinding errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentToReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView emptyData,
      @NonNull RootLinearBinding errorView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView reviewList, @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyData = emptyData;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.reviewList = reviewList;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static FragmentToReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_to_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToReviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_data;
      // If this layout held another view class under empty_data, the cast would throw
      // ClassCastException instead of the missing-view exception.
      TextView emptyData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.review_list;
      RecyclerView reviewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached once all seven lookups returned non-null; the root cast to ConstraintLayout
      // happens only here.
      return new FragmentToReviewBinding((ConstraintLayout) rootView, backButton, emptyData,
          binding_errorView, progressBar, reviewList, title, toolbar);
    }
    // If review_list were missing, the four earlier lookups succeed, id is left at
    // R.id.review_list, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
