/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them without
 * repeated lookups. A caller either calls inflate, which inflates the layout and hands the new
 * root to bind, or calls bind directly on a hierarchy already inflated from that layout. bind
 * looks up each required child by id in a fixed order and gives up with a NullPointerException
 * when one is absent. On success every field is non-null and points into the same hierarchy whose
 * root getRoot returns, so the binding is only meaningful while that hierarchy is in use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.rd.PageIndicatorView;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Immutable once built: every view reference is final and set once in the private constructor, and
 * instances come only from the static bind or inflate methods.
 */
public final class HomeFragmentBinding {
  /**
   * Kept private and reached through getRoot; its type is CoordinatorLayout because bind casts the
   * root to that class, so a layout whose root is any other class fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as RecyclerView, as is promotionPager, so callers drive it through the RecyclerView API,
   * unlike menuPager, which is a ViewPager2.
   */
  @NonNull
  public final RecyclerView bannerPager;

  @NonNull
  public final ImageButton cartBtn;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LinearLayout enjoyDiscountContainer;

  @NonNull
  public final RecyclerView enjoyDiscountList;

  @NonNull
  public final ConstraintLayout enjoyDiscountShell;

  @NonNull
  public final Button loginBtn;

  /**
   * A PageIndicatorView, the same class as promotionBannerIndicator, while menuIndicator uses
   * CircleIndicator3, so the two kinds of indicator are driven through different APIs.
   */
  @NonNull
  public final PageIndicatorView mainBannerIndicator;

  @NonNull
  public final LinearLayout mainBannerIndicatorContainer;

  @NonNull
  public final LinearLayout mallContainer;

  @NonNull
  public final ImageView mallIcon;

  @NonNull
  public final CircleIndicator3 menuIndicator;

  @NonNull
  public final ViewPager2 menuPager;

  @NonNull
  public final LinearLayout newArrivalContainer;

  @NonNull
  public final RecyclerView newlyArrivalList;

  @NonNull
  public final LinearLayout nonLoginView;

  @NonNull
  public final PageIndicatorView promotionBannerIndicator;

  @NonNull
  public final LinearLayout promotionBannerIndicatorContainer;

  @NonNull
  public final ConstraintLayout promotionContainer;

  @NonNull
  public final RecyclerView promotionPager;

  @NonNull
  public final LinearLayout recentlyViewedContainer;

  @NonNull
  public final RecyclerView recentlyViewedList;

  /**
   * A TextView rather than a Button, so anything done with it goes through TextView and View
   * methods only.
   */
  @NonNull
  public final TextView searchBtn;

  /**
   * A ShimmerFrameLayout from the Shimmer library; any shimmer animation on it is started and
   * stopped by code outside this binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoadingContainer;

  @NonNull
  public final RecyclerView shopByBrandBottomList;

  @NonNull
  public final LinearLayout shopByBrandContainer;

  @NonNull
  public final ConstraintLayout shopByBrandShell;

  @NonNull
  public final RecyclerView shopByBrandTopList;

  @NonNull
  public final LinearLayout shopByStoreContainer;

  @NonNull
  public final RecyclerView shopByStoreList;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView tvEnjoyDiscount;

  @NonNull
  public final TextView tvNewProductArrival;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvRecentlyViewed;

  @NonNull
  public final TextView tvShopByBrand;

  @NonNull
  public final TextView tvShopByStore;

  @NonNull
  public final ImageButton viewMoreEnjoyDiscount;

  @NonNull
  public final ImageButton viewMoreShopByBrand;

  /**
   * bind passes the arguments by position in exactly this order. Many parameters share a type,
   * with several RecyclerView, LinearLayout, ConstraintLayout, ImageButton and TextView entries,
   * so swapping two of the same type still compiles but wires a field to the wrong view.
   */
  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView bannerPager,
      @NonNull ImageButton cartBtn, @NonNull ImageButton closeBtn,
      @NonNull ConstraintLayout container, @NonNull NestedScrollView contentView,
      @NonNull LinearLayout enjoyDiscountContainer, @NonNull RecyclerView enjoyDiscountList,
      @NonNull ConstraintLayout enjoyDiscountShell, @NonNull Button loginBtn,
      @NonNull PageIndicatorView mainBannerIndicator,
      @NonNull LinearLayout mainBannerIndicatorContainer, @NonNull LinearLayout mallContainer,
      @NonNull ImageView mallIcon, @NonNull CircleIndicator3 menuIndicator,
      @NonNull ViewPager2 menuPager, @NonNull LinearLayout newArrivalContainer,
      @NonNull RecyclerView newlyArrivalList, @NonNull LinearLayout nonLoginView,
      @NonNull PageIndicatorView promotionBannerIndicator,
      @NonNull LinearLayout promotionBannerIndicatorContainer,
      @NonNull ConstraintLayout promotionContainer, @NonNull RecyclerView promotionPager,
      @NonNull LinearLayout recentlyViewedContainer, @NonNull RecyclerView recentlyViewedList,
      @NonNull TextView searchBtn, @NonNull ShimmerFrameLayout shimmerLoadingContainer,
      @NonNull RecyclerView shopByBrandBottomList, @NonNull LinearLayout shopByBrandContainer,
      @NonNull ConstraintLayout shopByBrandShell, @NonNull RecyclerView shopByBrandTopList,
      @NonNull LinearLayout shopByStoreContainer, @NonNull RecyclerView shopByStoreList,
      @NonNull AppBarLayout toolbarLayout, @NonNull TextView tvEnjoyDiscount,
      @NonNull TextView tvNewProductArrival, @NonNull TextView tvPromotion,
      @NonNull TextView tvRecentlyViewed, @NonNull TextView tvShopByBrand,
      @NonNull TextView tvShopByStore, @NonNull ImageButton viewMoreEnjoyDiscount,
      @NonNull ImageButton viewMoreShopByBrand) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.cartBtn = cartBtn;
    this.closeBtn = closeBtn;
    this.container = container;
    this.contentView = contentView;
    this.enjoyDiscountContainer = enjoyDiscountContainer;
    this.enjoyDiscountList = enjoyDiscountList;
    this.enjoyDiscountShell = enjoyDiscountShell;
    this.loginBtn = loginBtn;
    this.mainBannerIndicator = mainBannerIndicator;
    this.mainBannerIndicatorContainer = mainBannerIndicatorContainer;
    this.mallContainer = mallContainer;
    this.mallIcon = mallIcon;
    this.menuIndicator = menuIndicator;
    this.menuPager = menuPager;
    this.newArrivalContainer = newArrivalContainer;
    this.newlyArrivalList = newlyArrivalList;
    this.nonLoginView = nonLoginView;
    this.promotionBannerIndicator = promotionBannerIndicator;
    this.promotionBannerIndicatorContainer = promotionBannerIndicatorContainer;
    this.promotionContainer = promotionContainer;
    this.promotionPager = promotionPager;
    this.recentlyViewedContainer = recentlyViewedContainer;
    this.recentlyViewedList = recentlyViewedList;
    this.searchBtn = searchBtn;
    this.shimmerLoadingContainer = shimmerLoadingContainer;
    this.shopByBrandBottomList = shopByBrandBottomList;
    this.shopByBrandContainer = shopByBrandContainer;
    this.shopByBrandShell = shopByBrandShell;
    this.shopByBrandTopList = shopByBrandTopList;
    this.shopByStoreContainer = shopByStoreContainer;
    this.shopByStoreList = shopByStoreList;
    this.toolbarLayout = toolbarLayout;
    this.tvEnjoyDiscount = tvEnjoyDiscount;
    this.tvNewProductArrival = tvNewProductArrival;
    this.tvPromotion = tvPromotion;
    this.tvRecentlyViewed = tvRecentlyViewed;
    this.tvShopByBrand = tvShopByBrand;
    this.tvShopByStore = tvShopByStore;
    this.viewMoreEnjoyDiscount = viewMoreEnjoyDiscount;
    this.viewMoreShopByBrand = viewMoreShopByBrand;
  }

  /**
   * Returns the root given to bind; after inflate with attachToParent true this is the same view
   * object that was added to parent.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach forced to false so the inflater returns the layout root itself rather
   * than parent, while passing parent still lets it build matching layout params; the root is then
   * added by hand if requested. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any hierarchy inflated from fragment_home, whether from inflate or from a fragment or
   * adapter that inflated it elsewhere. For example, if everything up to login_btn is found but
   * main_banner_indicator is absent, id is left at R.id.main_banner_indicator, the break skips the
   * return, and the exception message names that resource.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    // A break from this labelled block jumps straight to the throw after it, with id still holding
    // the last id that was looked up; the block ends in a return, so the throw runs only through a
    // break.
    missingId: {
      // Each step sets id before its lookup, which is what lets the code after the block report
      // the view that was actually missing.
      id = R.id.banner_pager;
      RecyclerView bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      ImageButton cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The bare id container is matched like any other; if more than one descendant carries the
      // same id, the lookup returns whichever it reaches first.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.enjoy_discount_container;
      LinearLayout enjoyDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (enjoyDiscountContainer == null) {
        break missingId;
      }

      id = R.id.enjoy_discount_list;
      RecyclerView enjoyDiscountList = ViewBindings.findChildViewById(rootView, id);
      if (enjoyDiscountList == null) {
        break missingId;
      }

      id = R.id.enjoy_discount_shell;
      ConstraintLayout enjoyDiscountShell = ViewBindings.findChildViewById(rootView, id);
      if (enjoyDiscountShell == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.main_banner_indicator;
      PageIndicatorView mainBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerIndicator == null) {
        break missingId;
      }

      id = R.id.main_banner_indicator_container;
      LinearLayout mainBannerIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.mall_container;
      LinearLayout mallContainer = ViewBindings.findChildViewById(rootView, id);
      if (mallContainer == null) {
        break missingId;
      }

      id = R.id.mall_icon;
      ImageView mallIcon = ViewBindings.findChildViewById(rootView, id);
      if (mallIcon == null) {
        break missingId;
      }

      id = R.id.menu_indicator;
      CircleIndicator3 menuIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuIndicator == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is cast to the declared local type, so a view
      // with this id but of another class throws a ClassCastException here instead of being
      // reported as missing.
      id = R.id.menu_pager;
      ViewPager2 menuPager = ViewBindings.findChildViewById(rootView, id);
      if (menuPager == null) {
        break missingId;
      }

      id = R.id.new_arrival_container;
      LinearLayout newArrivalContainer = ViewBindings.findChildViewById(rootView, id);
      if (newArrivalContainer == null) {
        break missingId;
      }

      id = R.id.newly_arrival_list;
      RecyclerView newlyArrivalList = ViewBindings.findChildViewById(rootView, id);
      if (newlyArrivalList == null) {
        break missingId;
      }

      id = R.id.non_login_view;
      LinearLayout nonLoginView = ViewBindings.findChildViewById(rootView, id);
      if (nonLoginView == null) {
        break missingId;
      }

      id = R.id.promotion_banner_indicator;
      PageIndicatorView promotionBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (promotionBannerIndicator == null) {
        break missingId;
      }

      id = R.id.promotion_banner_indicator_container;
      LinearLayout promotionBannerIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionBannerIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.promotion_container;
      ConstraintLayout promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = R.id.promotion_pager;
      RecyclerView promotionPager = ViewBindings.findChildViewById(rootView, id);
      if (promotionPager == null) {
        break missingId;
      }

      id = R.id.recently_viewed_container;
      LinearLayout recentlyViewedContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedContainer == null) {
        break missingId;
      }

      id = R.id.recently_viewed_list;
      RecyclerView recentlyViewedList = ViewBindings.findChildViewById(rootView, id);
      if (recentlyViewedList == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_loading_container;
      ShimmerFrameLayout shimmerLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingContainer == null) {
        break missingId;
      }

      id = R.id.shop_by_brand_bottom_list;
      RecyclerView shopByBrandBottomList = ViewBindings.findChildViewById(rootView, id);
      if (shopByBrandBottomList == null) {
        break missingId;
      }

      id = R.id.shop_by_brand_container;
      LinearLayout shopByBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopByBrandContainer == null) {
        break missingId;
      }

      id = R.id.shop_by_brand_shell;
      ConstraintLayout shopByBrandShell = ViewBindings.findChildViewById(rootView, id);
      if (shopByBrandShell == null) {
        break missingId;
      }

      id = R.id.shop_by_brand_top_list;
      RecyclerView shopByBrandTopList = ViewBindings.findChildViewById(rootView, id);
      if (shopByBrandTopList == null) {
        break missingId;
      }

      id = R.id.shop_by_store_container;
      LinearLayout shopByStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopByStoreContainer == null) {
        break missingId;
      }

      id = R.id.shop_by_store_list;
      RecyclerView shopByStoreList = ViewBindings.findChildViewById(rootView, id);
      if (shopByStoreList == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_enjoy_discount;
      TextView tvEnjoyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyDiscount == null) {
        break missingId;
      }

      id = R.id.tv_new_product_arrival;
      TextView tvNewProductArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvNewProductArrival == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_recently_viewed;
      TextView tvRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyViewed == null) {
        break missingId;
      }

      id = R.id.tv_shop_by_brand;
      TextView tvShopByBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvShopByBrand == null) {
        break missingId;
      }

      id = R.id.tv_shop_by_store;
      TextView tvShopByStore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopByStore == null) {
        break missingId;
      }

      id = R.id.view_more_enjoy_discount;
      ImageButton viewMoreEnjoyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreEnjoyDiscount == null) {
        break missingId;
      }

      id = R.id.view_more_shop_by_brand;
      ImageButton viewMoreShopByBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreShopByBrand == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; the cast of rootView is the step that
      // requires the layout root to be a CoordinatorLayout.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, bannerPager, cartBtn, closeBtn,
          container, contentView, enjoyDiscountContainer, enjoyDiscountList, enjoyDiscountShell,
          loginBtn, mainBannerIndicator, mainBannerIndicatorContainer, mallContainer, mallIcon,
          menuIndicator, menuPager, newArrivalContainer, newlyArrivalList, nonLoginView,
          promotionBannerIndicator, promotionBannerIndicatorContainer, promotionContainer,
          promotionPager, recentlyViewedContainer, recentlyViewedList, searchBtn,
          shimmerLoadingContainer, shopByBrandBottomList, shopByBrandContainer, shopByBrandShell,
          shopByBrandTopList, shopByStoreContainer, shopByStoreList, toolbarLayout, tvEnjoyDiscount,
          tvNewProductArrival, tvPromotion, tvRecentlyViewed, tvShopByBrand, tvShopByStore,
          viewMoreEnjoyDiscount, viewMoreShopByBrand);
    }
    // getResourceName yields the full resource name in package:type/entry form, which makes the
    // message more readable than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a null reference, so the exception type is
    // NullPointerException, with the resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
