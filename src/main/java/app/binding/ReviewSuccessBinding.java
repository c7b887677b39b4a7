/*
 * Holds the views of a review success screen. inflate builds the layout and passes its root to
 * bind, which finds nine children by ID and stores them, with the ConstraintLayout root, in public
 * final fields. Callers use the fields for the animation, the toolbar, the title and message
 * texts, and the two buttons with their container. getRoot hands the whole tree to whatever hosts
 * it. Binding happens once, and the fields keep pointing at the same view instances.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import kh.com.aeonmalllogiplus.app.R;

public final class ReviewSuccessBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this ID must be a LottieAnimationView or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final LottieAnimationView animationIcon;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView subtitleMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMessage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView viewReviewedBtn;

  private ReviewSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationIcon, @NonNull TextView backBtn,
      @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout contentView,
      @NonNull TextView subtitleMessage, @NonNull TextView title, @NonNull TextView titleMessage,
      @NonNull MaterialToolbar toolbar, @NonNull TextView viewReviewedBtn) {
    this.rootView = rootView;
    this.animationIcon = animationIcon;
    this.backBtn = backBtn;
    this.buttonsContainer = buttonsContainer;
    this.contentView = contentView;
    this.subtitleMessage = subtitleMessage;
    this.title = title;
    this.titleMessage = titleMessage;
    this.toolbar = toolbar;
    this.viewReviewedBtn = viewReviewedBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With false, the returned view is the inflated
    // root that bind requires, and attaching is done by hand afterwards only when asked. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_review_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical ID order, and the first missing view stops the rest. For
    // example, if both title and toolbar are absent, id is left at R.id.title and the exception
    // names title.
    missingId: {
      id = R.id.animation_icon;
      LottieAnimationView animationIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationIcon == null) {
        break missingId;
      }

      id = R.id.back_btn;
      TextView backBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.subtitle_message;
      TextView subtitleMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view must be a MaterialToolbar or a subclass; a plain Toolbar under this ID passes the
      // null check and then throws ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_reviewed_btn;
      TextView viewReviewedBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewReviewedBtn == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException only after all nine children are found.
      return new ReviewSuccessBinding((ConstraintLayout) rootView, animationIcon, backBtn,
          buttonsContainer, contentView, subtitleMessage, title, titleMessage, toolbar,
          viewReviewedBtn);
    }
    // id still holds the ID of the lookup that broke out, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
