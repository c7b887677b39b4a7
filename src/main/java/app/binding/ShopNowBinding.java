/*
 * Binds the fourteen views of the shop-now layout, plus its ConstraintLayout root, into final
 * fields. inflate creates the tree from R.layout.fragment_shop_now and passes its root to bind.
 * bind checks the ids in a fixed order and throws on the first one that is absent. Two of the ids
 * are handled differently. For empty_data, the found View is handed to EmptyStateBinding.bind. For
 * error_view, it is handed to RootLinearBinding.bind. The fields hold the returned objects, not
 * the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalletor.app.common.CheckableImageButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kh.com.aeonmalllogiplus.app.R;

public final class ShopNowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final ImageButton cartBtn;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the object EmptyStateBinding.bind returned for the empty_data view, not the view itself.
   */
  @NonNull
  public final EmptyStateBinding emptyData;

  @NonNull
  public final RootLinearBinding errorView;

  /**
   * The view under filter_btn must be a CheckableImageButton; otherwise the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final CheckableImageButton filterBtn;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final ShimmerFrameLayout filterShimmerContainer;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ShimmerFrameLayout productShimmerContainer;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private ShopNowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull RecyclerView brandList, @NonNull ImageButton cartBtn,
      @NonNull ConstraintLayout container, @NonNull EmptyStateBinding emptyData,
      @NonNull RootLinearBinding errorView, @NonNull CheckableImageButton filterBtn,
      @NonNull ConstraintLayout filterContainer,
      @NonNull ShimmerFrameLayout filterShimmerContainer, @NonNull RecyclerView productList,
      @NonNull ShimmerFrameLayout productShimmerContainer, @NonNull ImageButton searchBtn,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.brandList = brandList;
    this.cartBtn = cartBtn;
    this.container = container;
    this.emptyData = emptyData;
    this.errorView = errorView;
    this.filterBtn = filterBtn;
    this.filterContainer = filterContainer;
    this.filterShimmerContainer = filterShimmerContainer;
    this.productList = productList;
    this.productShimmerContainer = productShimmerContainer;
    this.searchBtn = searchBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives root layout parameters from parent without
    // adding it. The attach happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_shop_now, parent, false);
    // A null parent with attachToParent true would fail on addView, so callers asking to attach
    // must supply parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopNowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block with id naming the missing view. Only a full pass
    // reaches the return inside it.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.brand_list;
      RecyclerView brandList = ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      ImageButton cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_data;
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      // The nested binding is built here, in sequence, so error_view and the ids after it are not
      // yet checked. Any exception from EmptyStateBinding.bind propagates out of this method.
      EmptyStateBinding binding_emptyData = EmptyStateBinding.bind(emptyData);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // This is built the same way as emptyData but from the error_view view. It is only reached
      // after empty_data was found and its binding built.
      RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);

      id = R.id.filter_btn;
      CheckableImageButton filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filter_container;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_shimmer_container;
      ShimmerFrameLayout filterShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterShimmerContainer == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.product_shimmer_container;
      ShimmerFrameLayout productShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (productShimmerContainer == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order must match the constructor. For example, brandList and productList are
      // both RecyclerView, so swapping them would compile but bind each field to the other list.
      return new ShopNowBinding((ConstraintLayout) rootView, backBtn, brandList, cartBtn, container,
          binding_emptyData, binding_errorView, filterBtn, filterContainer,
          filterShimmerContainer, productList, productShimmerContainer, searchBtn, title, toolbar);
    }
    // The id still holds the failing lookup. For example, a missing search_btn produces a message
    // ending in id/search_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
