/*
 * Gives typed access to twenty-six views of the brand home layout and to its root. inflate creates
 * the tree from R.layout.fragment_brand_home and hands it to bind. bind looks each view up by id
 * in a fixed order, then either stores them all or throws on the first one that is absent. The
 * error_view entry is handled differently: the plain View found there is passed to
 * RootLinearBinding.bind, and the errorView field holds the object that call returns, not the view
 * itself. Every field is final and is set once, in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kh.com.aeonmalllogiplus.app.R;

public final class BrandHomeBinding {
  /**
   * This is the same object passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * bannerShimmer, brandFloorShimmer, brandNameShimmer and dividerShimmer are all typed CardView.
   * Each view the layout gives those ids must be a CardView, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final CardView bannerShimmer;

  @NonNull
  public final ImageView brandCoverImage;

  @NonNull
  public final CardView brandFloorShimmer;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final CardView brandIconCard;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ConstraintLayout brandNameContainer;

  @NonNull
  public final CardView brandNameShimmer;

  @NonNull
  public final TextView brandNameToolbar;

  @NonNull
  public final ImageButton cartBtn;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final RecyclerView discountList;

  @NonNull
  public final CardView dividerShimmer;

  /**
   * Holds the RootLinearBinding object made from the error_view view, not the view itself.
   */
  @NonNull
  public final RootLinearBinding errorView;

  @NonNull
  public final TextView floorMap;

  @NonNull
  public final TextView newArrival;

  @NonNull
  public final LinearLayout newArrivalContainer;

  @NonNull
  public final RecyclerView newArrivalList;

  @NonNull
  public final LinearLayout noProductContainer;

  @NonNull
  public final LinearLayout productContainerShimmer;

  @NonNull
  public final ImageButton shareBtn;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so shimmer_loading_container must be that
   * class in the layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoadingContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private BrandHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull CardView bannerShimmer, @NonNull ImageView brandCoverImage,
      @NonNull CardView brandFloorShimmer, @NonNull ImageView brandIcon,
      @NonNull CardView brandIconCard, @NonNull TextView brandName,
      @NonNull ConstraintLayout brandNameContainer, @NonNull CardView brandNameShimmer,
      @NonNull TextView brandNameToolbar, @NonNull ImageButton cartBtn,
      @NonNull NestedScrollView contentView, @NonNull TextView discount,
      @NonNull LinearLayout discountContainer, @NonNull RecyclerView discountList,
      @NonNull CardView dividerShimmer, @NonNull RootLinearBinding errorView,
      @NonNull TextView floorMap, @NonNull TextView newArrival,
      @NonNull LinearLayout newArrivalContainer, @NonNull RecyclerView newArrivalList,
      @NonNull LinearLayout noProductContainer, @NonNull LinearLayout productContainerShimmer,
      @NonNull ImageButton shareBtn, @NonNull ShimmerFrameLayout shimmerLoadingContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerShimmer = bannerShimmer;
    this.brandCoverImage = brandCoverImage;
    this.brandFloorShimmer = brandFloorShimmer;
    this.brandIcon = brandIcon;
    this.brandIconCard = brandIconCard;
    this.brandName = brandName;
    this.brandNameContainer = brandNameContainer;
    this.brandNameShimmer = brandNameShimmer;
    this.brandNameToolbar = brandNameToolbar;
    this.cartBtn = cartBtn;
    this.contentView = contentView;
    this.discount = discount;
    this.discountContainer = discountContainer;
    this.discountList = discountList;
    this.dividerShimmer = dividerShimmer;
    this.errorView = errorView;
    this.floorMap = floorMap;
    this.newArrival = newArrival;
    this.newArrivalContainer = newArrivalContainer;
    this.newArrivalList = newArrivalList;
    this.noProductContainer = noProductContainer;
    this.productContainerShimmer = productContainerShimmer;
    this.shareBtn = shareBtn;
    this.shimmerLoadingContainer = shimmerLoadingContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters here, because attachToRoot is false. The attach step
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_brand_home, parent, false);
    // Parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind. If bind throws for a missing id, root stays added to parent, but
    // no binding is returned.
    return bind(root);
  }

  @NonNull
  public static BrandHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labelled block leaves id set to the lookup that returned null. Only the
    // code after the block runs then, so it can name that id.
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search. For example, if both
      // brand_icon and toolbar were absent, the exception would name brand_icon, because it is
      // checked first.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner_shimmer;
      CardView bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.brand_cover_image;
      ImageView brandCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (brandCoverImage == null) {
        break missingId;
      }

      id = R.id.brand_floor_shimmer;
      CardView brandFloorShimmer = ViewBindings.findChildViewById(rootView, id);
      if (brandFloorShimmer == null) {
        break missingId;
      }

      id = R.id.brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brand_icon_card;
      CardView brandIconCard = ViewBindings.findChildViewById(rootView, id);
      if (brandIconCard == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.brand_name_container;
      ConstraintLayout brandNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (brandNameContainer == null) {
        break missingId;
      }

      id = R.id.brand_name_shimmer;
      CardView brandNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (brandNameShimmer == null) {
        break missingId;
      }

      id = R.id.brand_name_toolbar;
      TextView brandNameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (brandNameToolbar == null) {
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

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_container;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_list;
      RecyclerView discountList = ViewBindings.findChildViewById(rootView, id);
      if (discountList == null) {
        break missingId;
      }

      id = R.id.divider_shimmer;
      CardView dividerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dividerShimmer == null) {
        break missingId;
      }

      id = R.id.error_view;
      // This view is fetched as a plain View because only the binding built on it is kept. The
      // null check comes first, so a missing error_view is reported under its own id.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested binding is built at this point in the sequence, before floor_map and the later
      // ids are checked. This method does not catch exceptions from RootLinearBinding.bind, so
      // they propagate to the caller.
      RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);

      id = R.id.floor_map;
      TextView floorMap = ViewBindings.findChildViewById(rootView, id);
      if (floorMap == null) {
        break missingId;
      }

      id = R.id.new_arrival;
      TextView newArrival = ViewBindings.findChildViewById(rootView, id);
      if (newArrival == null) {
        break missingId;
      }

      id = R.id.new_arrival_container;
      LinearLayout newArrivalContainer = ViewBindings.findChildViewById(rootView, id);
      if (newArrivalContainer == null) {
        break missingId;
      }

      id = R.id.new_arrival_list;
      RecyclerView newArrivalList = ViewBindings.findChildViewById(rootView, id);
      if (newArrivalList == null) {
        break missingId;
      }

      id = R.id.no_product_container;
      LinearLayout noProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (noProductContainer == null) {
        break missingId;
      }

      id = R.id.product_container_shimmer;
      LinearLayout productContainerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (productContainerShimmer == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type, such as TextView or CardView, so a swap would still compile but bind the
      // wrong views.
      return new BrandHomeBinding((ConstraintLayout) rootView, backBtn, bannerShimmer,
          brandCoverImage, brandFloorShimmer, brandIcon, brandIconCard, brandName,
          brandNameContainer, brandNameShimmer, brandNameToolbar, cartBtn, contentView, discount,
          discountContainer, discountList, dividerShimmer, binding_errorView, floorMap, newArrival,
          newArrivalContainer, newArrivalList, noProductContainer, productContainerShimmer,
          shareBtn, shimmerLoadingContainer, toolbar);
    }
    // getResourceName resolves id to its package:type/entry form. For example, a missing share_btn
    // shows up in the message as id/share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to recover has to catch
    // that type and read the view's name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
