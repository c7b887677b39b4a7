/*
 * Wraps an inflated order row whose root is a LinearLayout in non-null references to eight child
 * views. bind() is the only way to build one. It resolves each id in a fixed order and throws
 * naming the first id it cannot find. Otherwise it hands the cast root and all eight views to the
 * private constructor, and getRoot() gives that root back so a caller can attach or return it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Holds the views of an order detail layout with a LinearLayout root. All fields are non-null once
 * an instance exists.
 */
public final class OrderListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mallInfo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView shippingTypeText;

  @NonNull
  public final TextView shippingTypeValue;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView trackingBtn;

  private OrderListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mallInfo,
      @NonNull TextView orderStatus, @NonNull TextView shippingTypeText,
      @NonNull TextView shippingTypeValue, @NonNull RecyclerView shopList,
      @NonNull TextView totalPrice, @NonNull TextView totalText, @NonNull TextView trackingBtn) {
    this.rootView = rootView;
    this.mallInfo = mallInfo;
    this.orderStatus = orderStatus;
    this.shippingTypeText = shippingTypeText;
    this.shippingTypeValue = shippingTypeValue;
    this.shopList = shopList;
    this.totalPrice = totalPrice;
    this.totalText = totalText;
    this.trackingBtn = trackingBtn;
  }

  /**
   * Returns the same view passed to bind(), already typed as LinearLayout because bind() cast it
   * before construction.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up all eight views in order. The first missing one is reported by resource name, so a
   * layout change that drops or renames any of them makes this throw instead of returning a
   * partial binding.
   */
  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. After a break it still points at the view that was not
    // found, and the code after the block turns that id into a resource name.
    int id;
    missingId: {
      id = R.id.mall_info;
      // The explicit cast runs before the null test. A view of the wrong class under this id
      // throws ClassCastException instead of being reported as missing, while a null result passes
      // the cast and is then caught by the check.
      TextView mallInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mallInfo == null) {
        break missingId;
      }

      // The order status here is a TextView.
      id = R.id.order_status;
      TextView orderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.shipping_type_text;
      TextView shippingTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeText == null) {
        break missingId;
      }

      // Worked case: if shipping_type_value is absent, mall_info, order_status and
      // shipping_type_text have already passed, id now holds R.id.shipping_type_value, and the
      // four later lookups never run.
      id = R.id.shipping_type_value;
      TextView shippingTypeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeValue == null) {
        break missingId;
      }

      id = R.id.shop_list;
      // Only the RecyclerView itself is found here. Its adapter and layout manager are not set by
      // this binding.
      RecyclerView shopList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      // totalText and totalPrice are separate views, so each is checked on its own and either can
      // be the one reported missing.
      id = R.id.total_price;
      // total_price is looked up before total_text, so when both are absent only total_price is
      // named.
      TextView totalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // trackingBtn is a TextView, so a real Button in the layout still passes the cast, since
      // Button extends TextView.
      id = R.id.tracking_btn;
      TextView trackingBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trackingBtn == null) {
        break missingId;
      }

      // Unlike most of the other bindings, the root must be a LinearLayout. A ConstraintLayout
      // root throws ClassCastException here.
      return new OrderListItemBinding((LinearLayout) rootView, mallInfo, orderStatus,
          shippingTypeText, shippingTypeValue, shopList, totalPrice, totalText, trackingBtn);
    }
    // The name is resolved only after a failure, so the successful path never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
