/*
 * Binds the twelve child views of the payment_bottom_sheet layout, under a ConstraintLayout root,
 * to final typed fields. inflate builds the layout unattached, optionally adds it to the given
 * parent, and then runs bind on its root. bind looks up each child under the root in declaration
 * order and constructs the binding only after all twelve are found. Any absent id ends the lookup
 * with a NullPointerException naming that id, so callers get either a fully populated binding or
 * an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class PaymentBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a CardView, so bind requires the aba_pay_btn view to be a CardView; khqrBtn and
   * alertCardView carry the same requirement.
   */
  @NonNull
  public final CardView abaPayBtn;

  @NonNull
  public final CardView alertCardView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final Button checkoutBtn;

  @NonNull
  public final ConstraintLayout checkoutEmptyAmountContainer;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Typed only as View, so bind casts nothing for disabled_payment_overlay and accepts any view
   * class under that id.
   */
  @NonNull
  public final View disabledPaymentOverlay;

  @NonNull
  public final CardView khqrBtn;

  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalValue;

  private PaymentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView abaPayBtn, @NonNull CardView alertCardView, @NonNull ImageView checkIcon,
      @NonNull Button checkoutBtn, @NonNull ConstraintLayout checkoutEmptyAmountContainer,
      @NonNull ImageButton closeButton, @NonNull View disabledPaymentOverlay,
      @NonNull CardView khqrBtn, @NonNull LinearLayout payContainer, @NonNull TextView textPay,
      @NonNull TextView title, @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.abaPayBtn = abaPayBtn;
    this.alertCardView = alertCardView;
    this.checkIcon = checkIcon;
    this.checkoutBtn = checkoutBtn;
    this.checkoutEmptyAmountContainer = checkoutEmptyAmountContainer;
    this.closeButton = closeButton;
    this.disabledPaymentOverlay = disabledPaymentOverlay;
    this.khqrBtn = khqrBtn;
    this.payContainer = payContainer;
    this.textPay = textPay;
    this.title = title;
    this.totalValue = totalValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate makes root the layout's own top view; parent, if non-null, only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.payment_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Example: if khqr_btn is absent, the seven lookups before it succeed and the eighth breaks
    // out with id set to khqr_btn. The four later views are never looked up.
    missingId: {
      id = R.id.aba_pay_btn;
      CardView abaPayBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (abaPayBtn == null) {
        break missingId;
      }

      id = R.id.alert_card_view;
      CardView alertCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (alertCardView == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.checkout_btn;
      // Button is the declared type, so a MaterialButton or any other Button subclass under
      // checkout_btn also passes this cast.
      Button checkoutBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.checkout_empty_amount_container;
      ConstraintLayout checkoutEmptyAmountContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutEmptyAmountContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.disabled_payment_overlay;
      View disabledPaymentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledPaymentOverlay == null) {
        break missingId;
      }

      id = R.id.khqr_btn;
      CardView khqrBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (khqrBtn == null) {
        break missingId;
      }

      id = R.id.pay_container;
      LinearLayout payContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.text_pay;
      TextView textPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.title;
      // The title id name is also used by the voucher list binding. Each lookup is scoped to its
      // own rootView, so the shared name does not clash.
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      return new PaymentBottomSheetBinding((ConstraintLayout) rootView, abaPayBtn, alertCardView,
          checkIcon, checkoutBtn, checkoutEmptyAmountContainer, closeButton, disabledPaymentOverlay,
          khqrBtn, payContainer, textPay, title, totalValue);
    }
    // Converts the failing numeric id back into its resource name for the message; this step runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
