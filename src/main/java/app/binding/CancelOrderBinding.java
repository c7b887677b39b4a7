/*
 * Wraps the cancel-order screen's view tree and exposes the root plus seven child views as final
 * fields, so callers look each view up only once. inflate builds the tree from
 * R.layout.fragment_cancel_order and passes its root to bind. bind resolves each child by id in a
 * fixed order and either returns a fully filled instance or throws, naming the first id it could
 * not find. The fields are set only in the private constructor and never change afterwards.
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

public final class CancelOrderBinding {
  /**
   * Root view given to bind, held as a ConstraintLayout because bind casts it to one; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationIcon;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView homeButton;

  @NonNull
  public final TextView subtitleMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMessage;

  @NonNull
  public final MaterialToolbar toolbar;

  private CancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationIcon, @NonNull LinearLayout contentView,
      @NonNull TextView homeButton, @NonNull TextView subtitleMessage, @NonNull TextView title,
      @NonNull TextView titleMessage, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.animationIcon = animationIcon;
    this.contentView = contentView;
    this.homeButton = homeButton;
    this.subtitleMessage = subtitleMessage;
    this.title = title;
    this.titleMessage = titleMessage;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attachToRoot false
    // makes the call return the inflated root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cancel_order, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null despite its @Nullable mark, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips every later one, so only the first
    // missing id in this order is reported. For example, with both home_btn and title absent, the
    // message names home_btn.
    missingId: {
      id = R.id.animation_icon;
      LottieAnimationView animationIcon = ViewBindings.findChildViewById(rootView, id);
      if (animationIcon == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.home_btn;
      TextView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.subtitle_message;
      TextView subtitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new CancelOrderBinding((ConstraintLayout) rootView, animationIcon, contentView,
          homeButton, subtitleMessage, title, titleMessage, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
