/*
 * Ties the fragment_checkout_checking layout to a typed handle. inflate builds the view tree,
 * optionally attaches it, then goes through bind, which finds the current_mall TextView and wraps
 * it with the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Binding for the payment-checking screen; its only bound child is the current mall's name.
 */
public final class CheckoutCheckingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentMall;

  private CheckoutCheckingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currentMall) {
    this.rootView = rootView;
    this.currentMall = currentMall;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, and adding by hand afterwards, makes the inflater return
    // the layout's own root rather than the parent, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.fragment_checkout_checking, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCheckingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.current_mall;
      TextView currentMall = ViewBindings.findChildViewById(rootView, id);
      if (currentMall == null) {
        break missingId;
      }

      return new CheckoutCheckingBinding((ConstraintLayout) rootView, currentMall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
