/*
 * Gives typed access to an order information block. The block holds a heading text, paired text
 * views for order date, order from, payment method and shipping method, and a payment method icon.
 * The constructor is private, so bind is the only entry point. bind searches the supplied root for
 * ten child ids. It returns a binding only when every id is found; otherwise it throws, naming the
 * first id that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class OrderInfoBinding {
  /**
   * The root passed to bind, kept as a ConstraintLayout after the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderDateValue;

  @NonNull
  public final TextView orderFromText;

  @NonNull
  public final TextView orderFromValue;

  @NonNull
  public final TextView orderInfoText;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView paymentMethodValue;

  @NonNull
  public final TextView shippingMethodText;

  @NonNull
  public final TextView shippingMethodValue;

  /**
   * Private, so callers cannot build a binding with null views; every argument comes from a
   * successful lookup in bind.
   */
  private OrderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderDateText,
      @NonNull TextView orderDateValue, @NonNull TextView orderFromText,
      @NonNull TextView orderFromValue, @NonNull TextView orderInfoText,
      @NonNull ImageView paymentMethodIcon, @NonNull TextView paymentMethodText,
      @NonNull TextView paymentMethodValue, @NonNull TextView shippingMethodText,
      @NonNull TextView shippingMethodValue) {
    this.rootView = rootView;
    this.orderDateText = orderDateText;
    this.orderDateValue = orderDateValue;
    this.orderFromText = orderFromText;
    this.orderFromValue = orderFromValue;
    this.orderInfoText = orderInfoText;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodText = paymentMethodText;
    this.paymentMethodValue = paymentMethodValue;
    this.shippingMethodText = shippingMethodText;
    this.shippingMethodValue = shippingMethodValue;
  }

  /**
   * Lookups run in the same order as the fields, from order_date_text to shipping_method_value.
   * Suppose payment_method_icon is the first one missing. Then the five ids before it were found,
   * the four after it are never searched, and the exception names payment_method_icon.
   */
  @NonNull
  public static OrderInfoBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.order_date_text;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.order_date_value;
      TextView orderDateValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDateValue == null) {
        break missingId;
      }

      id = R.id.order_from_text;
      TextView orderFromText = ViewBindings.findChildViewById(rootView, id);
      if (orderFromText == null) {
        break missingId;
      }

      id = R.id.order_from_value;
      TextView orderFromValue = ViewBindings.findChildViewById(rootView, id);
      if (orderFromValue == null) {
        break missingId;
      }

      id = R.id.order_info_text;
      TextView orderInfoText = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoText == null) {
        break missingId;
      }

      id = R.id.payment_method_icon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_text;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.payment_method_value;
      TextView paymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodValue == null) {
        break missingId;
      }

      id = R.id.shipping_method_text;
      TextView shippingMethodText = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodText == null) {
        break missingId;
      }

      id = R.id.shipping_method_value;
      TextView shippingMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodValue == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The root must still be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new OrderInfoBinding((ConstraintLayout) rootView, orderDateText, orderDateValue,
          orderFromText, orderFromValue, orderInfoText, paymentMethodIcon, paymentMethodText,
          paymentMethodValue, shippingMethodText, shippingMethodValue);
    }
    // Converts the numeric id into its package:type/entry name so the NullPointerException text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly keeps the non-null guarantee on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
