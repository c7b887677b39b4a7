/*
 * Binds the checkout layout to typed Java references. inflate turns the layout resource into a
 * view tree and hands its root to bind, which looks up forty-six child views by id, one after
 * another, and passes them with the root to the private constructor. The result holds each view in
 * a public final field, plus the root, which getRoot returns. Every call to bind builds a new
 * object over the tree it is given, and no state is shared between instances. If any required id
 * is absent, bind throws before an instance exists and names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalletor.app.common.CheckableLinerLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Declared final with only a private constructor, so instances come from inflate or bind alone and
 * the class cannot be subclassed.
 */
public final class CheckoutBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root it receives to that
   * class; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view under R.id.address_icon. Every field below follows the same naming: the
   * id with each underscore dropped and the next letter capitalised, so address_info_container
   * becomes addressInfoContainer and term_n_policy becomes termNPolicy.
   */
  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ConstraintLayout addressInfoContainer;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout bottomBarOverlay;

  @NonNull
  public final RecyclerView checkoutItems;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TextView currentMall;

  /**
   * Declared with the imported CheckableLinerLayout type, so the view under R.id.delivery_btn must
   * be that class or a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CheckableLinerLayout deliveryBtn;

  @NonNull
  public final LinearLayout deliveryMethodContainer;

  @NonNull
  public final TextView deliveryText;

  /**
   * Bound to the short id R.id.icon. The lookup returns the first match its search reaches, so a
   * second view carrying the same id elsewhere in the tree cannot be reached through this field.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final LinearLayout loadingOverlay;

  @NonNull
  public final Button makePaymentBtn;

  @NonNull
  public final LinearLayout mallDiscountContainer;

  @NonNull
  public final TextView mallDiscountValue;

  @NonNull
  public final ConstraintLayout mallVoucherContainer;

  @NonNull
  public final TextView mallVoucherText;

  @NonNull
  public final TextView noDefaultAddress;

  /**
   * The only field typed as plain View, so any view class under
   * R.id.no_delivery_method_selected_bar satisfies the lookup; only View methods are available
   * without a cast.
   */
  @NonNull
  public final View noDeliveryMethodSelectedBar;

  @NonNull
  public final TextView noDeliveryMethodSelectedInfoText;

  @NonNull
  public final LinearLayout paymentInfoContainer;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final TextView pickAddressText;

  @NonNull
  public final TextView pickUpLocation;

  @NonNull
  public final ImageView pickUpMallImage;

  /**
   * Same CheckableLinerLayout type as deliveryBtn, with the same cast rule for the view under
   * R.id.pickup_btn.
   */
  @NonNull
  public final CheckableLinerLayout pickupBtn;

  @NonNull
  public final ConstraintLayout pickupMallContainer;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final LinearLayout shippingAddressContainer;

  @NonNull
  public final ImageView shippingAddressDivider;

  @NonNull
  public final LinearLayout shippingFeeContainer;

  @NonNull
  public final TextView shippingFeeValue;

  @NonNull
  public final CheckBox shippingTypeCheckbox;

  @NonNull
  public final ConstraintLayout shippingTypeContainer;

  @NonNull
  public final TextView shippingTypePrice;

  @NonNull
  public final TextView shippingTypeText;

  @NonNull
  public final TextView subTotalValue;

  @NonNull
  public final TextView termNPolicy;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalPriceValue;

  @NonNull
  public final ImageView viewAddressBtn;

  @NonNull
  public final ImageView viewVoucherBtn;

  /**
   * Private, so bind is the only caller; it receives every view already checked non-null and
   * stores each argument in the field of the same name without further checks.
   */
  private CheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addressIcon,
      @NonNull ConstraintLayout addressInfoContainer, @NonNull TextView addressTxt,
      @NonNull ImageButton backBtn, @NonNull ConstraintLayout bottomBar,
      @NonNull ConstraintLayout bottomBarOverlay, @NonNull RecyclerView checkoutItems,
      @NonNull NestedScrollView contentView, @NonNull TextView currentMall,
      @NonNull CheckableLinerLayout deliveryBtn, @NonNull LinearLayout deliveryMethodContainer,
      @NonNull TextView deliveryText, @NonNull ImageView icon, @NonNull TextView labelTxt,
      @NonNull LinearLayout loadingOverlay, @NonNull Button makePaymentBtn,
      @NonNull LinearLayout mallDiscountContainer, @NonNull TextView mallDiscountValue,
      @NonNull ConstraintLayout mallVoucherContainer, @NonNull TextView mallVoucherText,
      @NonNull TextView noDefaultAddress, @NonNull View noDeliveryMethodSelectedBar,
      @NonNull TextView noDeliveryMethodSelectedInfoText,
      @NonNull LinearLayout paymentInfoContainer, @NonNull TextView phoneTxt,
      @NonNull TextView pickAddressText, @NonNull TextView pickUpLocation,
      @NonNull ImageView pickUpMallImage, @NonNull CheckableLinerLayout pickupBtn,
      @NonNull ConstraintLayout pickupMallContainer, @NonNull TextView pickupText,
      @NonNull LinearLayout shippingAddressContainer, @NonNull ImageView shippingAddressDivider,
      @NonNull LinearLayout shippingFeeContainer, @NonNull TextView shippingFeeValue,
      @NonNull CheckBox shippingTypeCheckbox, @NonNull ConstraintLayout shippingTypeContainer,
      @NonNull TextView shippingTypePrice, @NonNull TextView shippingTypeText,
      @NonNull TextView subTotalValue, @NonNull TextView termNPolicy, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar, @NonNull TextView totalPriceValue,
      @NonNull ImageView viewAddressBtn, @NonNull ImageView viewVoucherBtn) {
    // Plain assignments in parameter order. Adding a field needs a parameter, an assignment here,
    // a lookup in bind and a matching argument in bind's constructor call, because a final field
    // left unassigned does not compile.
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressInfoContainer = addressInfoContainer;
    this.addressTxt = addressTxt;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.bottomBarOverlay = bottomBarOverlay;
    this.checkoutItems = checkoutItems;
    this.contentView = contentView;
    this.currentMall = currentMall;
    this.deliveryBtn = deliveryBtn;
    this.deliveryMethodContainer = deliveryMethodContainer;
    this.deliveryText = deliveryText;
    this.icon = icon;
    this.labelTxt = labelTxt;
    this.loadingOverlay = loadingOverlay;
    this.makePaymentBtn = makePaymentBtn;
    this.mallDiscountContainer = mallDiscountContainer;
    this.mallDiscountValue = mallDiscountValue;
    this.mallVoucherContainer = mallVoucherContainer;
    this.mallVoucherText = mallVoucherText;
    this.noDefaultAddress = noDefaultAddress;
    this.noDeliveryMethodSelectedBar = noDeliveryMethodSelectedBar;
    this.noDeliveryMethodSelectedInfoText = noDeliveryMethodSelectedInfoText;
    this.paymentInfoContainer = paymentInfoContainer;
    this.phoneTxt = phoneTxt;
    this.pickAddressText = pickAddressText;
    this.pickUpLocation = pickUpLocation;
    this.pickUpMallImage = pickUpMallImage;
    this.pickupBtn = pickupBtn;
    this.pickupMallContainer = pickupMallContainer;
    this.pickupText = pickupText;
    this.shippingAddressContainer = shippingAddressContainer;
    this.shippingAddressDivider = shippingAddressDivider;
    this.shippingFeeContainer = shippingFeeContainer;
    this.shippingFeeValue = shippingFeeValue;
    this.shippingTypeCheckbox = shippingTypeCheckbox;
    this.shippingTypeContainer = shippingTypeContainer;
    this.shippingTypePrice = shippingTypePrice;
    this.shippingTypeText = shippingTypeText;
    this.subTotalValue = subTotalValue;
    this.termNPolicy = termNPolicy;
    this.title = title;
    this.toolbar = toolbar;
    this.totalPriceValue = totalPriceValue;
    this.viewAddressBtn = viewAddressBtn;
    this.viewVoucherBtn = viewVoucherBtn;
  }

  /**
   * Returns the same view bind received, cast once. For inflate that is the freshly inflated root,
   * whether or not it was added to a parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_checkout and binds it in one call. When attachToParent is true, parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it. Inflating with attachToRoot true would return the parent
    // instead of the inflated root, so any add happens explicitly below and bind always receives
    // the inflated root.
    View root = inflater.inflate(kh.com.aeonmalllogiplus.app.R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params set during inflation.
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing view throws while the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all forty-six ids. The root itself must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static CheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump past the return straight to the throw at the
    // end, with id still holding the id that failed. A pass that finds every view leaves the block
    // only through the return.
    missingId: {
      // Lookups run in a fixed order, and only the first absent view is reported. For example,
      // with both address_txt and toolbar missing, the break at address_txt fires and toolbar is
      // never searched.
      id = kh.com.aeonmalllogiplus.app.R.id.address_icon;
      // The generic return type is inferred from the declared local, so a view of the wrong class
      // raises ClassCastException here instead of the missing-view error.
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.address_info_container;
      ConstraintLayout addressInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoContainer == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.bottom_bar_overlay;
      ConstraintLayout bottomBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarOverlay == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.checkout_items;
      RecyclerView checkoutItems = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItems == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.current_mall;
      TextView currentMall = ViewBindings.findChildViewById(rootView, id);
      if (currentMall == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.delivery_btn;
      // The same inferred cast applies here, to CheckableLinerLayout.
      CheckableLinerLayout deliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBtn == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.delivery_method_container;
      LinearLayout deliveryMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodContainer == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.delivery_text;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.label_txt;
      TextView labelTxt = ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.loading_overlay;
      LinearLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.make_payment_btn;
      Button makePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentBtn == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.mall_discount_container;
      LinearLayout mallDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (mallDiscountContainer == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.mall_discount_value;
      TextView mallDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (mallDiscountValue == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.mall_voucher_container;
      ConstraintLayout mallVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (mallVoucherContainer == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.mall_voucher_text;
      TextView mallVoucherText = ViewBindings.findChildViewById(rootView, id);
      if (mallVoucherText == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.no_default_address;
      TextView noDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (noDefaultAddress == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.no_delivery_method_selected_bar;
      // Declared as View, so this lookup succeeds for any view class carrying that id.
      View noDeliveryMethodSelectedBar = ViewBindings.findChildViewById(rootView, id);
      if (noDeliveryMethodSelectedBar == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.no_delivery_method_selected_info_text;
      TextView noDeliveryMethodSelectedInfoText = ViewBindings.findChildViewById(rootView, id);
      if (noDeliveryMethodSelectedInfoText == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.payment_info_container;
      LinearLayout paymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoContainer == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.phone_txt;
      TextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.pick_address_text;
      TextView pickAddressText = ViewBindings.findChildViewById(rootView, id);
      if (pickAddressText == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.pick_up_location;
      TextView pickUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLocation == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.pick_up_mall_image;
      ImageView pickUpMallImage = ViewBindings.findChildViewById(rootView, id);
      if (pickUpMallImage == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.pickup_btn;
      CheckableLinerLayout pickupBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickupBtn == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.pickup_mall_container;
      ConstraintLayout pickupMallContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupMallContainer == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.pickup_text;
      TextView pickupText = ViewBindings.findChildViewById(rootView, id);
      if (pickupText == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.shipping_address_container;
      LinearLayout shippingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressContainer == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.shipping_address_divider;
      ImageView shippingAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressDivider == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.shipping_fee_container;
      LinearLayout shippingFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeContainer == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.shipping_fee_value;
      TextView shippingFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeValue == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.shipping_type_checkbox;
      CheckBox shippingTypeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeCheckbox == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.shipping_type_container;
      ConstraintLayout shippingTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeContainer == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.shipping_type_price;
      TextView shippingTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypePrice == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.shipping_type_text;
      TextView shippingTypeText = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeText == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.sub_total_value;
      TextView subTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subTotalValue == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.term_n_policy;
      TextView termNPolicy = ViewBindings.findChildViewById(rootView, id);
      if (termNPolicy == null) {
        break missingId;
      }

      // title and toolbar use short, common id names. If a nested part of this tree reuses them,
      // the first match in the search order is the one bound.
      id = kh.com.aeonmalllogiplus.app.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.total_price_value;
      TextView totalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceValue == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.view_address_btn;
      ImageView viewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressBtn == null) {
        break missingId;
      }

      id = kh.com.aeonmalllogiplus.app.R.id.view_voucher_btn;
      ImageView viewVoucherBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherBtn == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups succeed. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise, still before any instance is
      // returned. The arguments must stay in the constructor's parameter order, since many share a
      // type and a swap would still compile.
      return new CheckoutBinding((ConstraintLayout) rootView, addressIcon, addressInfoContainer,
          addressTxt, backBtn, bottomBar, bottomBarOverlay, checkoutItems, contentView,
          currentMall, deliveryBtn, deliveryMethodContainer, deliveryText, icon, labelTxt,
          loadingOverlay, makePaymentBtn, mallDiscountContainer, mallDiscountValue,
          mallVoucherContainer, mallVoucherText, noDefaultAddress, noDeliveryMethodSelectedBar,
          noDeliveryMethodSelectedInfoText, paymentInfoContainer, phoneTxt, pickAddressText,
          pickUpLocation, pickUpMallImage, pickupBtn, pickupMallContainer, pickupText,
          shippingAddressContainer, shippingAddressDivider, shippingFeeContainer,
          shippingFeeValue, shippingTypeCheckbox, shippingTypeContainer, shippingTypePrice,
          shippingTypeText, subTotalValue, termNPolicy, title, toolbar, totalPriceValue,
          viewAddressBtn, viewVoucherBtn);
    }
    // Reached only through a break. getResourceName turns the recorded id into its full resource
    // name in package:type/entry form; for address_txt the message ends with something like
    // <package>:id/address_txt. The local String shares the label's name without conflict, because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a fully populated binding
    // or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
