/*
 * Gives typed access to 52 id-bearing views of the product detail layout, whether the layout is
 * inflated here or was inflated elsewhere. inflate builds the view tree from
 * fragment_product_detail and passes it to bind. bind looks up each child view by id in a fixed
 * order and stops at the first one that is absent. When all are found, the private constructor
 * stores them in public final fields, and one included section is wrapped in its own
 * PriceDiscountBinding. After construction the object only hands out the references it holds; it
 * keeps no other state and never reads the tree again.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kh.com.aeonmalllogiplus.app.R;
import me.relex.circleindicator.CircleIndicator3;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so holding one means every lookup succeeded and no field is
 * null.
 */
public final class ProductDetailBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the very view it was given,
   * so it is that object, not one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToBagBtn;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout bottomAppBar;

  @NonNull
  public final ConstraintLayout bottomBarOverlay;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final CardView brandIconContainer;

  @NonNull
  public final Button buyNowBtn;

  @NonNull
  public final ImageButton cartBtn;

  /**
   * Stored as NestedScrollView rather than View, so callers can use its scrolling methods without
   * a cast.
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TextView discountAmount;

  /**
   * Declared as plain View, so the layout may use any widget class for divider_shimmer without
   * breaking the lookup; the same holds for pricingHistoryDivider and productInfoDivider.
   */
  @NonNull
  public final View dividerShimmer;

  @NonNull
  public final ImageButton favBtn;

  @NonNull
  public final CardView graphShimmer;

  @NonNull
  public final CardView imageShimmer;

  @NonNull
  public final LinearLayout moreFromBrandContainer;

  @NonNull
  public final RecyclerView moreFromBrandList;

  @NonNull
  public final TextView moreFromBrandText;

  @NonNull
  public final TextView noStockText;

  @NonNull
  public final TextView priceAfterDiscount;

  @NonNull
  public final TextView priceBeforeDiscount;

  @NonNull
  public final LinearLayout pricingContainer;

  /**
   * Holds the nested binding for the included pricing_history_container section rather than the
   * container view itself; that section's child views are reached through this object.
   */
  @NonNull
  public final PriceDiscountBinding pricingHistoryContainer;

  @NonNull
  public final View pricingHistoryDivider;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final LinearLayout productDescriptionContainer;

  /**
   * productImageIndicator and productImagePager are looked up independently, and nothing in this
   * class links the indicator to the pager, so any such pairing belongs to the code using this
   * binding.
   */
  @NonNull
  public final CircleIndicator3 productImageIndicator;

  @NonNull
  public final ViewPager2 productImagePager;

  @NonNull
  public final RecyclerView productImagesList;

  @NonNull
  public final ConstraintLayout productInfoContainer;

  @NonNull
  public final View productInfoDivider;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView ratingAmount;

  @NonNull
  public final MaterialRatingBar ratingStar;

  @NonNull
  public final Button remindMeBtn;

  @NonNull
  public final CardView reviewCard;

  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final CardView rightAnchorShimmer;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingContainer;

  @NonNull
  public final CardView subtitleShimmer;

  @NonNull
  public final CardView titleShimmer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView variantAvailableText;

  @NonNull
  public final LinearLayout variantContainer;

  @NonNull
  public final RecyclerView variantList;

  @NonNull
  public final ImageButton viewMoreFromBrandBtn;

  @NonNull
  public final ImageButton viewReviewBtn;

  @NonNull
  public final ImageButton viewVariantBtn;

  @NonNull
  public final ImageButton viewVoucherBtn;

  @NonNull
  public final ConstraintLayout voucherItemContainer;

  @NonNull
  public final LinearLayout vouchersContainer;

  /**
   * Parameters are positional and many share a type, such as the runs of TextView and ImageButton.
   * An argument swapped in the call from bind would therefore still compile but wire a field to
   * the wrong view, so keep this list and that call in the same order.
   */
  private ProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button addToBagBtn,
      @NonNull ImageButton backBtn, @NonNull ConstraintLayout bottomAppBar,
      @NonNull ConstraintLayout bottomBarOverlay, @NonNull ImageView brandIcon,
      @NonNull CardView brandIconContainer, @NonNull Button buyNowBtn, @NonNull ImageButton cartBtn,
      @NonNull NestedScrollView contentView, @NonNull TextView discountAmount,
      @NonNull View dividerShimmer, @NonNull ImageButton favBtn, @NonNull CardView graphShimmer,
      @NonNull CardView imageShimmer, @NonNull LinearLayout moreFromBrandContainer,
      @NonNull RecyclerView moreFromBrandList, @NonNull TextView moreFromBrandText,
      @NonNull TextView noStockText, @NonNull TextView priceAfterDiscount,
      @NonNull TextView priceBeforeDiscount, @NonNull LinearLayout pricingContainer,
      @NonNull PriceDiscountBinding pricingHistoryContainer, @NonNull View pricingHistoryDivider,
      @NonNull TextView productDescription, @NonNull LinearLayout productDescriptionContainer,
      @NonNull CircleIndicator3 productImageIndicator, @NonNull ViewPager2 productImagePager,
      @NonNull RecyclerView productImagesList, @NonNull ConstraintLayout productInfoContainer,
      @NonNull View productInfoDivider, @NonNull TextView productName,
      @NonNull TextView ratingAmount, @NonNull MaterialRatingBar ratingStar,
      @NonNull Button remindMeBtn, @NonNull CardView reviewCard,
      @NonNull LinearLayout reviewContainer, @NonNull TextView reviewCount,
      @NonNull CardView rightAnchorShimmer, @NonNull ImageButton shareBtn,
      @NonNull ShimmerFrameLayout shimmerLoadingContainer, @NonNull CardView subtitleShimmer,
      @NonNull CardView titleShimmer, @NonNull MaterialToolbar toolbar,
      @NonNull TextView variantAvailableText, @NonNull LinearLayout variantContainer,
      @NonNull RecyclerView variantList, @NonNull ImageButton viewMoreFromBrandBtn,
      @NonNull ImageButton viewReviewBtn, @NonNull ImageButton viewVariantBtn,
      @NonNull ImageButton viewVoucherBtn, @NonNull ConstraintLayout voucherItemContainer,
      @NonNull LinearLayout vouchersContainer) {
    // Assignments only; no view is touched or configured here, so creating the binding has no
    // effect on the tree.
    this.rootView = rootView;
    this.addToBagBtn = addToBagBtn;
    this.backBtn = backBtn;
    this.bottomAppBar = bottomAppBar;
    this.bottomBarOverlay = bottomBarOverlay;
    this.brandIcon = brandIcon;
    this.brandIconContainer = brandIconContainer;
    this.buyNowBtn = buyNowBtn;
    this.cartBtn = cartBtn;
    this.contentView = contentView;
    this.discountAmount = discountAmount;
    this.dividerShimmer = dividerShimmer;
    this.favBtn = favBtn;
    this.graphShimmer = graphShimmer;
    this.imageShimmer = imageShimmer;
    this.moreFromBrandContainer = moreFromBrandContainer;
    this.moreFromBrandList = moreFromBrandList;
    this.moreFromBrandText = moreFromBrandText;
    this.noStockText = noStockText;
    this.priceAfterDiscount = priceAfterDiscount;
    this.priceBeforeDiscount = priceBeforeDiscount;
    this.pricingContainer = pricingContainer;
    this.pricingHistoryContainer = pricingHistoryContainer;
    this.pricingHistoryDivider = pricingHistoryDivider;
    this.productDescription = productDescription;
    this.productDescriptionContainer = productDescriptionContainer;
    this.productImageIndicator = productImageIndicator;
    this.productImagePager = productImagePager;
    this.productImagesList = productImagesList;
    this.productInfoContainer = productInfoContainer;
    this.productInfoDivider = productInfoDivider;
    this.productName = productName;
    this.ratingAmount = ratingAmount;
    this.ratingStar = ratingStar;
    this.remindMeBtn = remindMeBtn;
    this.reviewCard = reviewCard;
    this.reviewContainer = reviewContainer;
    this.reviewCount = reviewCount;
    this.rightAnchorShimmer = rightAnchorShimmer;
    this.shareBtn = shareBtn;
    this.shimmerLoadingContainer = shimmerLoadingContainer;
    this.subtitleShimmer = subtitleShimmer;
    this.titleShimmer = titleShimmer;
    this.toolbar = toolbar;
    this.variantAvailableText = variantAvailableText;
    this.variantContainer = variantContainer;
    this.variantList = variantList;
    this.viewMoreFromBrandBtn = viewMoreFromBrandBtn;
    this.viewReviewBtn = viewReviewBtn;
    this.viewVariantBtn = viewVariantBtn;
    this.viewVoucherBtn = viewVoucherBtn;
    this.voucherItemContainer = voucherItemContainer;
    this.vouchersContainer = vouchersContainer;
  }

  /**
   * Returns the view that was passed to bind, which for inflate is the newly inflated layout root.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null.
   */
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes LayoutInflater return the layout's own root instead of parent,
    // which is the view bind needs. A non-null parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // Attaching separately with addView keeps the returned root the same object in both cases; the
    // root is added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws while the inflated root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts a fragment_product_detail view inflated by any means; it must be a ConstraintLayout
   * containing all 52 ids, otherwise an exception is thrown and nothing is returned.
   */
  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block gives failures a single exit: each failed lookup breaks to the code after
    // the block and skips the return, while success returns from inside it. Lookups run in field
    // order, so if both back_btn and cart_btn were absent, only back_btn would be reported.
    missingId: {
      id = R.id.add_to_bag_btn;
      // findChildViewById returns a generic type, so this assignment casts the result to Button; a
      // view of another class under add_to_bag_btn throws ClassCastException here rather than the
      // NullPointerException below.
      Button addToBagBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToBagBtn == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      ConstraintLayout bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_overlay;
      ConstraintLayout bottomBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarOverlay == null) {
        break missingId;
      }

      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brand_icon_container;
      CardView brandIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandIconContainer == null) {
        break missingId;
      }

      id = R.id.buy_now_btn;
      Button buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      ImageButton cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.divider_shimmer;
      View dividerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dividerShimmer == null) {
        break missingId;
      }

      id = R.id.fav_btn;
      ImageButton favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.graph_shimmer;
      CardView graphShimmer = ViewBindings.findChildViewById(rootView, id);
      if (graphShimmer == null) {
        break missingId;
      }

      id = R.id.image_shimmer;
      CardView imageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imageShimmer == null) {
        break missingId;
      }

      id = R.id.more_from_brand_container;
      LinearLayout moreFromBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreFromBrandContainer == null) {
        break missingId;
      }

      id = R.id.more_from_brand_list;
      RecyclerView moreFromBrandList = ViewBindings.findChildViewById(rootView, id);
      if (moreFromBrandList == null) {
        break missingId;
      }

      id = R.id.more_from_brand_text;
      TextView moreFromBrandText = ViewBindings.findChildViewById(rootView, id);
      if (moreFromBrandText == null) {
        break missingId;
      }

      id = R.id.no_stock_text;
      TextView noStockText = ViewBindings.findChildViewById(rootView, id);
      if (noStockText == null) {
        break missingId;
      }

      id = R.id.price_after_discount;
      TextView priceAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceAfterDiscount == null) {
        break missingId;
      }

      id = R.id.price_before_discount;
      TextView priceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.pricing_container;
      LinearLayout pricingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricingContainer == null) {
        break missingId;
      }

      id = R.id.pricing_history_container;
      // Looked up as a plain View because it is only used as the root handed to
      // PriceDiscountBinding.bind.
      View pricingHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricingHistoryContainer == null) {
        break missingId;
      }
      // The included section is bound here, before the remaining lookups, so any exception from
      // this call ends bind before the ids after it are checked.
      PriceDiscountBinding pricingHistoryContainerBinding = PriceDiscountBinding.bind(pricingHistoryContainer);

      // The id sequence resumes after the nested binding, and the same lookup-then-check pattern
      // continues through vouchers_container.
      id = R.id.pricing_history_divider;
      View pricingHistoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (pricingHistoryDivider == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_description_container;
      LinearLayout productDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.product_image_indicator;
      CircleIndicator3 productImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productImageIndicator == null) {
        break missingId;
      }

      id = R.id.product_image_pager;
      ViewPager2 productImagePager = ViewBindings.findChildViewById(rootView, id);
      if (productImagePager == null) {
        break missingId;
      }

      id = R.id.product_images_list;
      RecyclerView productImagesList = ViewBindings.findChildViewById(rootView, id);
      if (productImagesList == null) {
        break missingId;
      }

      id = R.id.product_info_container;
      ConstraintLayout productInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productInfoContainer == null) {
        break missingId;
      }

      id = R.id.product_info_divider;
      View productInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (productInfoDivider == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rating_amount;
      TextView ratingAmount = ViewBindings.findChildViewById(rootView, id);
      if (ratingAmount == null) {
        break missingId;
      }

      id = R.id.rating_star;
      // The assignment casts to MaterialRatingBar, so the layout must declare that class or a
      // subclass under rating_star.
      MaterialRatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.remind_me_btn;
      Button remindMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (remindMeBtn == null) {
        break missingId;
      }

      id = R.id.review_card;
      CardView reviewCard = ViewBindings.findChildViewById(rootView, id);
      if (reviewCard == null) {
        break missingId;
      }

      id = R.id.review_container;
      LinearLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.review_count;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.right_anchor_shimmer;
      CardView rightAnchorShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rightAnchorShimmer == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_loading_container;
      ShimmerFrameLayout shimmerLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_shimmer;
      CardView subtitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleShimmer == null) {
        break missingId;
      }

      id = R.id.title_shimmer;
      CardView titleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.variant_available_text;
      TextView variantAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (variantAvailableText == null) {
        break missingId;
      }

      id = R.id.variant_container;
      LinearLayout variantContainer = ViewBindings.findChildViewById(rootView, id);
      if (variantContainer == null) {
        break missingId;
      }

      id = R.id.variant_list;
      RecyclerView variantList = ViewBindings.findChildViewById(rootView, id);
      if (variantList == null) {
        break missingId;
      }

      id = R.id.view_more_from_brand_btn;
      ImageButton viewMoreFromBrandBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreFromBrandBtn == null) {
        break missingId;
      }

      id = R.id.view_review_btn;
      ImageButton viewReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewBtn == null) {
        break missingId;
      }

      id = R.id.view_variant_btn;
      ImageButton viewVariantBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewVariantBtn == null) {
        break missingId;
      }

      id = R.id.view_voucher_btn;
      ImageButton viewVoucherBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherBtn == null) {
        break missingId;
      }

      id = R.id.voucher_item_container;
      ConstraintLayout voucherItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemContainer == null) {
        break missingId;
      }

      // Last lookup; passing its check means all 52 references are non-null, which is the only
      // route to the constructor.
      id = R.id.vouchers_container;
      LinearLayout vouchersContainer = ViewBindings.findChildViewById(rootView, id);
      if (vouchersContainer == null) {
        break missingId;
      }

      // The cast happens only after every lookup, and nothing earlier checks rootView's own class,
      // so a root of the wrong type fails with ClassCastException rather than with a missing-id
      // message.
      return new ProductDetailBinding((ConstraintLayout) rootView, addToBagBtn, backBtn,
          bottomAppBar, bottomBarOverlay, brandIcon, brandIconContainer, buyNowBtn, cartBtn,
          contentView, discountAmount, dividerShimmer, favBtn, graphShimmer, imageShimmer,
          moreFromBrandContainer, moreFromBrandList, moreFromBrandText, noStockText,
          priceAfterDiscount, priceBeforeDiscount, pricingContainer, pricingHistoryContainerBinding,
          pricingHistoryDivider, productDescription, productDescriptionContainer,
          productImageIndicator, productImagePager, productImagesList, productInfoContainer,
          productInfoDivider, productName, ratingAmount, ratingStar, remindMeBtn, reviewCard,
          reviewContainer, reviewCount, rightAnchorShimmer, shareBtn, shimmerLoadingContainer,
          subtitleShimmer, titleShimmer, toolbar, variantAvailableText, variantContainer,
          variantList, viewMoreFromBrandBtn, viewReviewBtn, viewVariantBtn, viewVoucherBtn,
          voucherItemContainer, vouchersContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a dedicated exception type, so
    // callers that want to handle it must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
