/*
 * Binds the fragment_checkout_confirm layout. inflate creates and optionally attaches the tree,
 * and bind resolves the animation view, the mall label and both buttons into final fields, so a
 * screen reads them without repeated lookups. getRoot returns the ConstraintLayout to hand back as
 * the screen's view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Binding for the order-placed screen: the mall name, the success animation and the two buttons.
 */
public final class CheckoutConfirmBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationIcon;

  @NonNull
  public final TextView currentMall;

  @NonNull
  public final Button homeButton;

  @NonNull
  public final Button viewOrderButton;

  private CheckoutConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationIcon, @NonNull TextView currentMall,
      @NonNull Button homeButton, @NonNull Button viewOrderButton) {
    this.rootView = rootView;
    this.animationIcon = animationIcon;
    this.currentMall = currentMall;
    this.homeButton = homeButton;
    this.viewOrderButton = viewOrderButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout's root itself; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.fragment_checkout_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutConfirmBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups share one exit: a null result breaks out of the block, and id at that
    // moment names the view that was absent.
    missingId: {
      id = R.id.animation_icon;
      // If the view under animation_icon is not a LottieAnimationView, this assignment throws
      // ClassCastException rather than yielding null.
      LottieAnimationView animationIcon = ViewBindings.findChildViewById(rootView, id);
      if (animationIcon == null) {
        break missingId;
      }

      id = R.id.current_mall;
      TextView currentMall = ViewBindings.findChildViewById(rootView, id);
      if (currentMall == null) {
        break missingId;
      }

      id = R.id.home_button;
      Button homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.view_order_button;
      Button viewOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderButton == null) {
        break missingId;
      }

      return new CheckoutConfirmBinding((ConstraintLayout) rootView, animationIcon, currentMall,
          homeButton, viewOrderButton);
    }
    // Turns the numeric id into its package:type/name form, so the NullPointerException text
    // points at the layout entry concerned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
