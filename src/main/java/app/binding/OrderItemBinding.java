/*
 * Binds an already-inflated view tree rooted at a ConstraintLayout to nineteen typed fields;
 * callers pass the root view to bind. bind resolves each id in a fixed order. It either returns a
 * fully populated object or throws NullPointerException naming the first missing id. The fields
 * keep references to the views themselves, so changes made through them show up in the tree at
 * once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

public final class OrderItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as setVisibility or setBackground are
   * available without a cast; divider and dotIndicator are typed the same way.
   */
  @NonNull
  public final View bgOverlay;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final TextView brandName;

  /**
   * btnContainer and statusBrandContainer expose container layouts, so a group of children can be
   * hidden or shown with one call on the container.
   */
  @NonNull
  public final ConstraintLayout btnContainer;

  /**
   * This is a TextView rather than a Button; click handling comes from View.setOnClickListener,
   * which every view supports.
   */
  @NonNull
  public final TextView cancelOrderBtn;

  @NonNull
  public final TextView cancelReason;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View dotIndicator;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView orderNumber;

  /**
   * A RecyclerView nested inside this tree. bind only finds it, so the caller must set its adapter
   * and layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout statusBrandContainer;

  @NonNull
  public final LinearLayout subInfoContainer;

  @NonNull
  public final TextView subTotalText;

  /**
   * Only the TextView is bound; any formatting of the price is done by the caller.
   */
  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView voucherDiscount;

  @NonNull
  public final TextView voucherText;

  /**
   * The constructor is private, so instances come only from bind, and bind passes only views it
   * has found.
   */
  private OrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgOverlay,
      @NonNull ImageView brandIcon, @NonNull TextView brandName,
      @NonNull ConstraintLayout btnContainer, @NonNull TextView cancelOrderBtn,
      @NonNull TextView cancelReason, @NonNull ImageView copyBtn, @NonNull View divider,
      @NonNull View dotIndicator, @NonNull LinearLayout infoContainer,
      @NonNull TextView orderNumber, @NonNull RecyclerView productList, @NonNull TextView status,
      @NonNull ConstraintLayout statusBrandContainer, @NonNull LinearLayout subInfoContainer,
      @NonNull TextView subTotalText, @NonNull TextView totalPrice,
      @NonNull TextView voucherDiscount, @NonNull TextView voucherText) {
    this.rootView = rootView;
    this.bgOverlay = bgOverlay;
    this.brandIcon = brandIcon;
    this.brandName = brandName;
    this.btnContainer = btnContainer;
    this.cancelOrderBtn = cancelOrderBtn;
    this.cancelReason = cancelReason;
    this.copyBtn = copyBtn;
    this.divider = divider;
    this.dotIndicator = dotIndicator;
    this.infoContainer = infoContainer;
    this.orderNumber = orderNumber;
    this.productList = productList;
    this.status = status;
    this.statusBrandContainer = statusBrandContainer;
    this.subInfoContainer = subInfoContainer;
    this.subTotalText = subTotalText;
    this.totalPrice = totalPrice;
    this.voucherDiscount = voucherDiscount;
    this.voucherText = voucherText;
  }

  /**
   * Returns the exact view passed to bind, already cast to ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bg_overlay;
      // Each lookup sets id before searching; that assignment is what lets the throw below report
      // which view failed.
      View bgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bgOverlay == null) {
        break missingId;
      }

      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.btn_container;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.cancel_order_btn;
      TextView cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.cancel_reason;
      TextView cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      // A View-typed target accepts any view class in the layout, so this lookup can fail only by
      // absence, never by cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      View dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_brand_container;
      ConstraintLayout statusBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusBrandContainer == null) {
        break missingId;
      }

      id = R.id.sub_info_container;
      LinearLayout subInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (subInfoContainer == null) {
        break missingId;
      }

      id = R.id.sub_total_text;
      TextView subTotalText = ViewBindings.findChildViewById(rootView, id);
      if (subTotalText == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.voucher_discount;
      TextView voucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (voucherDiscount == null) {
        break missingId;
      }

      id = R.id.voucher_text;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The argument order must match the
      // constructor's parameter order: many arguments share the type TextView, so swapping two of
      // them would still compile.
      return new OrderItemBinding((ConstraintLayout) rootView, bgOverlay, brandIcon, brandName,
          btnContainer, cancelOrderBtn, cancelReason, copyBtn, divider, dotIndicator, infoContainer,
          orderNumber, productList, status, statusBrandContainer, subInfoContainer, subTotalText,
          totalPrice, voucherDiscount, voucherText);
    }
    // Reached only through a break. For example, with voucher_text absent and every earlier view
    // present, id holds R.id.voucher_text and the message ends in :id/voucher_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
