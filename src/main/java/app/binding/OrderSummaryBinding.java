/*
 * Gives typed access to an order summary block that contains two ExpandableLayout views,
 * expandableLayout and mainView. Alongside them are rows for subtotal, shipping fee, mall discount
 * and grand total, plus a separate grand total text and value. For each row the binding exposes
 * both its LinearLayout container and its value TextView. bind checks thirteen ids in a fixed
 * order and returns a binding only if all are present; the first absent id ends the search and is
 * reported in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class OrderSummaryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ExpandableLayout from the net.cachapa expandablelayout library, found under
   * R.id.expandable_layout.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  /**
   * Found under R.id.expanded_view_grand_total_container. Every field starting with expanded drops
   * the view segment of its id, so search layouts by the id in bind, not by the field name.
   */
  @NonNull
  public final LinearLayout expandedGrandTotalContainer;

  @NonNull
  public final TextView expandedGrandTotalText;

  @NonNull
  public final TextView expandedGrandTotalValue;

  /**
   * Found under R.id.expanded_view_mall_discount_container, paired with expandedMallDiscountValue
   * below.
   */
  @NonNull
  public final LinearLayout expandedMallDiscountContainer;

  @NonNull
  public final TextView expandedMallDiscountValue;

  @NonNull
  public final LinearLayout expandedShippingFeeContainer;

  @NonNull
  public final TextView expandedShippingFeeValue;

  @NonNull
  public final LinearLayout expandedSubtotalContainer;

  @NonNull
  public final TextView expandedSubtotalValue;

  /**
   * Found under R.id.main_view and also an ExpandableLayout, so the binding holds two separate
   * expandable views.
   */
  @NonNull
  public final ExpandableLayout mainView;

  @NonNull
  public final TextView mainViewGrandTotalText;

  @NonNull
  public final TextView mainViewGrandTotalValue;

  /**
   * Private, so only bind creates instances, and only after every one of the thirteen lookups has
   * succeeded.
   */
  private OrderSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull LinearLayout expandedGrandTotalContainer,
      @NonNull TextView expandedGrandTotalText, @NonNull TextView expandedGrandTotalValue,
      @NonNull LinearLayout expandedMallDiscountContainer,
      @NonNull TextView expandedMallDiscountValue,
      @NonNull LinearLayout expandedShippingFeeContainer,
      @NonNull TextView expandedShippingFeeValue, @NonNull LinearLayout expandedSubtotalContainer,
      @NonNull TextView expandedSubtotalValue, @NonNull ExpandableLayout mainView,
      @NonNull TextView mainViewGrandTotalText, @NonNull TextView mainViewGrandTotalValue) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.expandedGrandTotalContainer = expandedGrandTotalContainer;
    this.expandedGrandTotalText = expandedGrandTotalText;
    this.expandedGrandTotalValue = expandedGrandTotalValue;
    this.expandedMallDiscountContainer = expandedMallDiscountContainer;
    this.expandedMallDiscountValue = expandedMallDiscountValue;
    this.expandedShippingFeeContainer = expandedShippingFeeContainer;
    this.expandedShippingFeeValue = expandedShippingFeeValue;
    this.expandedSubtotalContainer = expandedSubtotalContainer;
    this.expandedSubtotalValue = expandedSubtotalValue;
    this.mainView = mainView;
    this.mainViewGrandTotalText = mainViewGrandTotalText;
    this.mainViewGrandTotalValue = mainViewGrandTotalValue;
  }

  /**
   * Searches rootView for each id in the order shown and stops at the first one that
   * findChildViewById cannot find. For example, if expandable_layout and every expanded_view id
   * exist but main_view does not, the message names main_view and the two main_view_grand_total
   * ids are never checked.
   */
  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // Leaving this block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expanded_view_grand_total_container;
      LinearLayout expandedGrandTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedGrandTotalContainer == null) {
        break missingId;
      }

      id = R.id.expanded_view_grand_total_text;
      TextView expandedGrandTotalText = ViewBindings.findChildViewById(rootView, id);
      if (expandedGrandTotalText == null) {
        break missingId;
      }

      id = R.id.expanded_view_grand_total_value;
      TextView expandedGrandTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (expandedGrandTotalValue == null) {
        break missingId;
      }

      id = R.id.expanded_view_mall_discount_container;
      LinearLayout expandedMallDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedMallDiscountContainer == null) {
        break missingId;
      }

      id = R.id.expanded_view_mall_discount_value;
      TextView expandedMallDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (expandedMallDiscountValue == null) {
        break missingId;
      }

      id = R.id.expanded_view_shipping_fee_container;
      LinearLayout expandedShippingFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedShippingFeeContainer == null) {
        break missingId;
      }

      id = R.id.expanded_view_shipping_fee_value;
      TextView expandedShippingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (expandedShippingFeeValue == null) {
        break missingId;
      }

      id = R.id.expanded_view_subtotal_container;
      LinearLayout expandedSubtotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedSubtotalContainer == null) {
        break missingId;
      }

      id = R.id.expanded_view_subtotal_value;
      TextView expandedSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (expandedSubtotalValue == null) {
        break missingId;
      }

      id = R.id.main_view;
      ExpandableLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.main_view_grand_total_text;
      TextView mainViewGrandTotalText = ViewBindings.findChildViewById(rootView, id);
      if (mainViewGrandTotalText == null) {
        break missingId;
      }

      id = R.id.main_view_grand_total_value;
      TextView mainViewGrandTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (mainViewGrandTotalValue == null) {
        break missingId;
      }

      // All children exist here, but the root itself must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new OrderSummaryBinding((ConstraintLayout) rootView, expandableLayout,
          expandedGrandTotalContainer, expandedGrandTotalText, expandedGrandTotalValue,
          expandedMallDiscountContainer, expandedMallDiscountValue, expandedShippingFeeContainer,
          expandedShippingFeeValue, expandedSubtotalContainer, expandedSubtotalValue, mainView,
          mainViewGrandTotalText, mainViewGrandTotalValue);
    }
    // Only a break reaches this line. getResourceName yields the package:type/entry name of the
    // failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
