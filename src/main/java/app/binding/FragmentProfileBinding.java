/*
 * Holds typed references to the views of the profile screen layout, so callers can reach each one
 * without their own id lookups. Control enters through inflate, which builds the view tree from
 * the fragment_profile layout resource and can add it to a parent, or directly through bind when a
 * tree already exists. bind resolves 64 child views by id against the root and calls the private
 * constructor only when every one is present; otherwise it throws and names the first id it could
 * not find. The resulting object is immutable: the root and all 64 children are final fields, each
 * set once.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Instances can only be created by bind, because the constructor is private and bind is its only
 * caller; inflate also ends in bind.
 */
public final class FragmentProfileBinding {
  /**
   * Kept private and typed as CoordinatorLayout, and read through getRoot. bind casts the passed
   * root to this type, so a layout whose root is another class fails with ClassCastException at
   * that cast.
   */
  private final CoordinatorLayout rootView;

  /**
   * Many entries come in container, icon and text groups, such as activeOrderContainer,
   * activeOrderIcon and activeOrderText. In each group the container is a LinearLayout, the icon
   * an ImageButton and the label a TextView. bind looks up each member separately, so any single
   * missing member fails the whole bind.
   */
  public final LinearLayout activeOrderContainer;

  public final ImageButton activeOrderIcon;

  public final TextView activeOrderText;

  public final LinearLayout allOrderContainer;

  public final ImageButton allOrderIcon;

  public final TextView allOrderText;

  /**
   * Divider fields such as this one are typed as plain View, so only the base View API is
   * available on them without a cast.
   */
  public final View bodyDivider;

  public final View customerDivider;

  public final LinearLayout customerServiceContainer;

  public final ImageButton customerServiceIcon;

  /**
   * Typed as ConstraintLayout, unlike most groups here, which are LinearLayout; code that needs
   * layout-specific methods must use this type.
   */
  public final ConstraintLayout customerServiceLayout;

  public final View customerServiceLayoutDivider;

  public final TextView customerServiceText;

  public final TextView customerServiceTitle;

  public final TextView desTxt;

  public final TextView editProfileTxt;

  public final ImageView emptyDataImage;

  public final TextView emptyDataText;

  public final LinearLayout emptyDataView;

  /**
   * The fields ending in Btn are not all one type: this one, goWishlistBtn and settingBtn are
   * ImageButton, loginBtn is Button, and shopNowBtn is a TextView.
   */
  public final ImageButton goProfileBtn;

  public final ImageButton goWishlistBtn;

  public final View headerDivider;

  public final LinearLayout iconsCustomerServiceLayout;

  public final View iconsDivider;

  public final LinearLayout loggedInContainer;

  public final Button loginBtn;

  public final TextView mallServiceText;

  public final LinearLayout mallServicesContainer;

  public final ImageButton mallServicesIcon;

  /**
   * Although the name has no Container suffix, this is the LinearLayout container of the address
   * group; its icon and label are myAddressIcon and myAddressText.
   */
  public final LinearLayout myAddress;

  public final ImageButton myAddressIcon;

  public final TextView myAddressText;

  public final TextView myOrdersText;

  public final LinearLayout myReviewContainer;

  public final ImageButton myReviewIcon;

  public final TextView myReviewText;

  public final LinearLayout myVoucherContainer;

  public final ImageButton myVoucherIcon;

  public final TextView myVoucherText;

  /**
   * nonLoginContainer and loggedInContainer are two separate LinearLayout groups, and bind
   * requires both of them; nothing in this class sets their visibility.
   */
  public final LinearLayout nonLoginContainer;

  public final View orderDivider;

  public final ConstraintLayout orderLayout;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the RecyclerView.
   */
  public final RecyclerView productWishlist;

  public final CardView profileCard;

  public final LinearLayout profileContainer;

  public final ImageView profileImage;

  public final TextView profileTxt;

  public final LinearLayout refundPolicyContainer;

  public final ImageButton refundPolicyIcon;

  public final TextView refundPolicyText;

  public final LinearLayout returnPolicyContainer;

  public final ImageButton returnPolicyIcon;

  public final TextView returnPolicyText;

  public final ImageButton reviewIcon;

  public final LinearLayout reviewOrderContainer;

  public final TextView reviewOrderText;

  public final ImageButton settingBtn;

  /**
   * Named like a button but typed as TextView, so only TextView and View methods are available on
   * it without a cast.
   */
  public final TextView shopNowBtn;

  /**
   * Typed as AppBarLayout from the Material library, not as a toolbar widget; wishlistToolbar is a
   * separate LinearLayout.
   */
  public final AppBarLayout toolbar;

  public final View toolbarDivider;

  public final TextView welcomeText;

  public final ImageView wishlistIcon;

  public final LinearLayout wishlistToolbar;

  public final TextView wishlistTxt;

  /**
   * Stores views that are already resolved. It performs no lookups or null checks of its own and
   * relies on bind, its only caller, to pass non-null views in the same positional order as the
   * parameters.
   */
  private FragmentProfileBinding(CoordinatorLayout rootView,
      LinearLayout activeOrderContainer, ImageButton activeOrderIcon,
      TextView activeOrderText, LinearLayout allOrderContainer,
      ImageButton allOrderIcon, TextView allOrderText, View bodyDivider,
      View customerDivider, LinearLayout customerServiceContainer,
      ImageButton customerServiceIcon, ConstraintLayout customerServiceLayout,
      View customerServiceLayoutDivider, TextView customerServiceText,
      TextView customerServiceTitle, TextView desTxt,
      TextView editProfileTxt, ImageView emptyDataImage,
      TextView emptyDataText, LinearLayout emptyDataView,
      ImageButton goProfileBtn, ImageButton goWishlistBtn,
      View headerDivider, LinearLayout iconsCustomerServiceLayout,
      View iconsDivider, LinearLayout loggedInContainer, Button loginBtn,
      TextView mallServiceText, LinearLayout mallServicesContainer,
      ImageButton mallServicesIcon, LinearLayout myAddress,
      ImageButton myAddressIcon, TextView myAddressText,
      TextView myOrdersText, LinearLayout myReviewContainer,
      ImageButton myReviewIcon, TextView myReviewText,
      LinearLayout myVoucherContainer, ImageButton myVoucherIcon,
      TextView myVoucherText, LinearLayout nonLoginContainer,
      View orderDivider, ConstraintLayout orderLayout,
      RecyclerView productWishlist, CardView profileCard,
      LinearLayout profileContainer, ImageView profileImage,
      TextView profileTxt, LinearLayout refundPolicyContainer,
      ImageButton refundPolicyIcon, TextView refundPolicyText,
      LinearLayout returnPolicyContainer, ImageButton returnPolicyIcon,
      TextView returnPolicyText, ImageButton reviewIcon,
      LinearLayout reviewOrderContainer, TextView reviewOrderText,
      ImageButton settingBtn, TextView shopNowBtn, AppBarLayout toolbar,
      View toolbarDivider, TextView welcomeText, ImageView wishlistIcon,
      LinearLayout wishlistToolbar, TextView wishlistTxt) {
    // Each assignment copies one parameter to the field of the same name. Because every argument
    // comes from a successful pass through bind, every field is non-null after construction.
    this.rootView = rootView;
    this.activeOrderContainer = activeOrderContainer;
    this.activeOrderIcon = activeOrderIcon;
    this.activeOrderText = activeOrderText;
    this.allOrderContainer = allOrderContainer;
    this.allOrderIcon = allOrderIcon;
    this.allOrderText = allOrderText;
    this.bodyDivider = bodyDivider;
    this.customerDivider = customerDivider;
    this.customerServiceContainer = customerServiceContainer;
    this.customerServiceIcon = customerServiceIcon;
    this.customerServiceLayout = customerServiceLayout;
    this.customerServiceLayoutDivider = customerServiceLayoutDivider;
    this.customerServiceText = customerServiceText;
    this.customerServiceTitle = customerServiceTitle;
    this.desTxt = desTxt;
    this.editProfileTxt = editProfileTxt;
    this.emptyDataImage = emptyDataImage;
    this.emptyDataText = emptyDataText;
    this.emptyDataView = emptyDataView;
    this.goProfileBtn = goProfileBtn;
    this.goWishlistBtn = goWishlistBtn;
    this.headerDivider = headerDivider;
    this.iconsCustomerServiceLayout = iconsCustomerServiceLayout;
    this.iconsDivider = iconsDivider;
    this.loggedInContainer = loggedInContainer;
    this.loginBtn = loginBtn;
    this.mallServiceText = mallServiceText;
    this.mallServicesContainer = mallServicesContainer;
    this.mallServicesIcon = mallServicesIcon;
    this.myAddress = myAddress;
    this.myAddressIcon = myAddressIcon;
    this.myAddressText = myAddressText;
    this.myOrdersText = myOrdersText;
    this.myReviewContainer = myReviewContainer;
    this.myReviewIcon = myReviewIcon;
    this.myReviewText = myReviewText;
    this.myVoucherContainer = myVoucherContainer;
    this.myVoucherIcon = myVoucherIcon;
    this.myVoucherText = myVoucherText;
    this.nonLoginContainer = nonLoginContainer;
    this.orderDivider = orderDivider;
    this.orderLayout = orderLayout;
    this.productWishlist = productWishlist;
    this.profileCard = profileCard;
    this.profileContainer = profileContainer;
    this.profileImage = profileImage;
    this.profileTxt = profileTxt;
    this.refundPolicyContainer = refundPolicyContainer;
    this.refundPolicyIcon = refundPolicyIcon;
    this.refundPolicyText = refundPolicyText;
    this.returnPolicyContainer = returnPolicyContainer;
    this.returnPolicyIcon = returnPolicyIcon;
    this.returnPolicyText = returnPolicyText;
    this.reviewIcon = reviewIcon;
    this.reviewOrderContainer = reviewOrderContainer;
    this.reviewOrderText = reviewOrderText;
    this.settingBtn = settingBtn;
    this.shopNowBtn = shopNowBtn;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.welcomeText = welcomeText;
    this.wishlistIcon = wishlistIcon;
    this.wishlistToolbar = wishlistToolbar;
    this.wishlistTxt = wishlistTxt;
  }

  /**
   * Returns the root that was passed to bind. When the binding came from inflate with
   * attachToParent true, this is the view already added to the parent.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree from the fragment_profile layout and binds it in one step. parent may be null
   * only when attachToParent is false, because the attach step calls parent.addView directly.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument stops LayoutInflater from attaching, so inflate returns the layout's own
    // root rather than the parent. parent is still passed so that, when it is non-null, it
    // supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation but before bind, so if bind fails the root has
      // already been added to parent.
      parent.addView(root);
    }
    // All child lookups and the missing-view check happen in bind.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CoordinatorLayout holding all 64 ids, whether it came from
   * inflate or from another inflation. It returns a new binding on success and throws otherwise;
   * it never returns null.
   */
  public static FragmentProfileBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block gives every null check one exit. break leaves the block and skips the
    // return, so control falls through to the throw below; only a full pass reaches the return.
    missingId: {
      // Lookups run in alphabetical order of field name, not in layout order, so the reported id
      // is the first missing one in that order. For example, if both my_review_icon and
      // wishlist_txt were absent, the exception would name my_review_icon.
      id = R.id.active_order_container;
      // findChildViewById searches the children of rootView and yields null when nothing has the
      // id. The result is cast to the declared type on assignment, so a view with the right id but
      // an unrelated class throws ClassCastException here instead of being reported as missing.
      LinearLayout activeOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderContainer == null) {
        break missingId;
      }

      id = R.id.active_order_icon;
      ImageButton activeOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderIcon == null) {
        break missingId;
      }

      id = R.id.active_order_text;
      TextView activeOrderText = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderText == null) {
        break missingId;
      }

      id = R.id.all_order_container;
      LinearLayout allOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (allOrderContainer == null) {
        break missingId;
      }

      id = R.id.all_order_icon;
      ImageButton allOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (allOrderIcon == null) {
        break missingId;
      }

      id = R.id.all_order_text;
      TextView allOrderText = ViewBindings.findChildViewById(rootView, id);
      if (allOrderText == null) {
        break missingId;
      }

      // Dividers are checked like every other view, so removing a purely decorative divider from
      // the layout still makes bind throw.
      id = R.id.body_divider;
      View bodyDivider = ViewBindings.findChildViewById(rootView, id);
      if (bodyDivider == null) {
        break missingId;
      }

      id = R.id.customer_divider;
      View customerDivider = ViewBindings.findChildViewById(rootView, id);
      if (customerDivider == null) {
        break missingId;
      }

      id = R.id.customer_service_container;
      LinearLayout customerServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceContainer == null) {
        break missingId;
      }

      id = R.id.customer_service_icon;
      ImageButton customerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceIcon == null) {
        break missingId;
      }

      id = R.id.customer_service_layout;
      ConstraintLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.customer_service_layout_divider;
      View customerServiceLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayoutDivider == null) {
        break missingId;
      }

      id = R.id.customer_service_text;
      TextView customerServiceText = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceText == null) {
        break missingId;
      }

      id = R.id.customer_service_title;
      TextView customerServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceTitle == null) {
        break missingId;
      }

      id = R.id.des_txt;
      TextView desTxt = ViewBindings.findChildViewById(rootView, id);
      if (desTxt == null) {
        break missingId;
      }

      id = R.id.edit_profile_txt;
      TextView editProfileTxt = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTxt == null) {
        break missingId;
      }

      id = R.id.empty_data_image;
      ImageView emptyDataImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataImage == null) {
        break missingId;
      }

      id = R.id.empty_data_text;
      TextView emptyDataText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataText == null) {
        break missingId;
      }

      id = R.id.empty_data_view;
      LinearLayout emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.go_profile_btn;
      ImageButton goProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (goProfileBtn == null) {
        break missingId;
      }

      id = R.id.go_wishlist_btn;
      ImageButton goWishlistBtn = ViewBindings.findChildViewById(rootView, id);
      if (goWishlistBtn == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.icons_customer_service_layout;
      LinearLayout iconsCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.icons_divider;
      View iconsDivider = ViewBindings.findChildViewById(rootView, id);
      if (iconsDivider == null) {
        break missingId;
      }

      id = R.id.logged_in_container;
      LinearLayout loggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedInContainer == null) {
        break missingId;
      }

      // loginBtn is the only lookup typed as Button; a layout that puts a plain TextView or
      // another class under login_btn fails the cast at this line.
      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mall_service_text;
      TextView mallServiceText = ViewBindings.findChildViewById(rootView, id);
      if (mallServiceText == null) {
        break missingId;
      }

      id = R.id.mall_services_container;
      LinearLayout mallServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (mallServicesContainer == null) {
        break missingId;
      }

      id = R.id.mall_services_icon;
      ImageButton mallServicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (mallServicesIcon == null) {
        break missingId;
      }

      id = R.id.my_address;
      LinearLayout myAddress = ViewBindings.findChildViewById(rootView, id);
      if (myAddress == null) {
        break missingId;
      }

      id = R.id.my_address_icon;
      ImageButton myAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAddressIcon == null) {
        break missingId;
      }

      id = R.id.my_address_text;
      TextView myAddressText = ViewBindings.findChildViewById(rootView, id);
      if (myAddressText == null) {
        break missingId;
      }

      id = R.id.my_orders_text;
      TextView myOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersText == null) {
        break missingId;
      }

      id = R.id.my_review_container;
      LinearLayout myReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (myReviewContainer == null) {
        break missingId;
      }

      id = R.id.my_review_icon;
      ImageButton myReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (myReviewIcon == null) {
        break missingId;
      }

      id = R.id.my_review_text;
      TextView myReviewText = ViewBindings.findChildViewById(rootView, id);
      if (myReviewText == null) {
        break missingId;
      }

      id = R.id.my_voucher_container;
      LinearLayout myVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherContainer == null) {
        break missingId;
      }

      id = R.id.my_voucher_icon;
      ImageButton myVoucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherIcon == null) {
        break missingId;
      }

      id = R.id.my_voucher_text;
      TextView myVoucherText = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherText == null) {
        break missingId;
      }

      id = R.id.non_login_container;
      LinearLayout nonLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (nonLoginContainer == null) {
        break missingId;
      }

      id = R.id.order_divider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_layout;
      ConstraintLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.product_wishlist;
      RecyclerView productWishlist = ViewBindings.findChildViewById(rootView, id);
      if (productWishlist == null) {
        break missingId;
      }

      id = R.id.profile_card;
      CardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profile_container;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_txt;
      TextView profileTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileTxt == null) {
        break missingId;
      }

      id = R.id.refund_policy_container;
      LinearLayout refundPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyContainer == null) {
        break missingId;
      }

      id = R.id.refund_policy_icon;
      ImageButton refundPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyIcon == null) {
        break missingId;
      }

      id = R.id.refund_policy_text;
      TextView refundPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyText == null) {
        break missingId;
      }

      id = R.id.return_policy_container;
      LinearLayout returnPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnPolicyContainer == null) {
        break missingId;
      }

      id = R.id.return_policy_icon;
      ImageButton returnPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnPolicyIcon == null) {
        break missingId;
      }

      id = R.id.return_policy_text;
      TextView returnPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (returnPolicyText == null) {
        break missingId;
      }

      id = R.id.review_icon;
      ImageButton reviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewIcon == null) {
        break missingId;
      }

      id = R.id.review_order_container;
      LinearLayout reviewOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewOrderContainer == null) {
        break missingId;
      }

      id = R.id.review_order_text;
      TextView reviewOrderText = ViewBindings.findChildViewById(rootView, id);
      if (reviewOrderText == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      ImageButton settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      // shop_now_btn is read as a TextView, so a Button in the layout would also pass, since
      // Button extends TextView.
      id = R.id.shop_now_btn;
      TextView shopNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopNowBtn == null) {
        break missingId;
      }

      // The declared type comes from the Material library; a layout that puts a different view
      // class under this id fails the cast here.
      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.wishlist_icon;
      ImageView wishlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (wishlistIcon == null) {
        break missingId;
      }

      id = R.id.wishlist_toolbar;
      LinearLayout wishlistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wishlistToolbar == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 64 lookups succeeded.
      id = R.id.wishlist_txt;
      TextView wishlistTxt = ViewBindings.findChildViewById(rootView, id);
      if (wishlistTxt == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child is found, so a layout with both a
      // wrong root type and a missing child reports the missing child first. Arguments are
      // positional and many share a type, so swapping two TextViews here would compile and quietly
      // bind the wrong fields.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, activeOrderContainer,
          activeOrderIcon, activeOrderText, allOrderContainer, allOrderIcon, allOrderText,
          bodyDivider, customerDivider, customerServiceContainer, customerServiceIcon,
          customerServiceLayout, customerServiceLayoutDivider, customerServiceText,
          customerServiceTitle, desTxt, editProfileTxt, emptyDataImage, emptyDataText, emptyDataView,
          goProfileBtn, goWishlistBtn, headerDivider, iconsCustomerServiceLayout, iconsDivider,
          loggedInContainer, loginBtn, mallServiceText, mallServicesContainer, mallServicesIcon,
          myAddress, myAddressIcon, myAddressText, myOrdersText, myReviewContainer, myReviewIcon,
          myReviewText, myVoucherContainer, myVoucherIcon, myVoucherText, nonLoginContainer,
          orderDivider, orderLayout, productWishlist, profileCard, profileContainer, profileImage,
          profileTxt, refundPolicyContainer, refundPolicyIcon, refundPolicyText,
          returnPolicyContainer, returnPolicyIcon, returnPolicyText, reviewIcon,
          reviewOrderContainer, reviewOrderText, settingBtn, shopNowBtn, toolbar, toolbarDivider,
          welcomeText, wishlistIcon, wishlistToolbar, wishlistTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message shows, for example, id/wishlist_txt with its
    // package prefix. An id unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as NullPointerException; concat appends the resource name to the
    // fixed prefix to build the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
