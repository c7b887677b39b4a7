/*
 * Binds the fragment_brands layout, whose root is a CoordinatorLayout, to twelve typed view fields
 * plus the root. inflate inflates the layout and passes its root to bind; bind looks up each id in
 * turn and either returns a complete binding or throws naming the first missing id. The
 * emptyDataView and errorView fields hold nested bindings wrapping included sub-views rather than
 * the views themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import kh.com.aeonmalllogiplus.app.R;

public final class FragmentBrandsBinding {
  /**
   * Kept private; bind casts the incoming view to CoordinatorLayout only at the final return,
   * after all lookups, so a wrong root type surfaces as ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final ShimmerFrameLayout brandListShimmer;

  @NonNull
  public final ImageButton cartButton;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ShimmerFrameLayout categoryListShimmer;

  /**
   * Filled from the view with id empty_data, not empty_data_view as in the brand product binding,
   * so here the field name and the id differ.
   */
  @NonNull
  public final EmptyStateBinding emptyDataView;

  @NonNull
  public final RootLinearBinding errorView;

  @NonNull
  public final LinearLayout mallContainer;

  @NonNull
  public final ImageView mallIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton searchButton;

  /**
   * Typed as AppBarLayout, so the view with id toolbar in this layout must be an AppBarLayout,
   * while other bindings cast the same id to MaterialToolbar.
   */
  @NonNull
  public final AppBarLayout toolbar;

  private FragmentBrandsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView brandList, @NonNull ShimmerFrameLayout brandListShimmer,
      @NonNull ImageButton cartButton, @NonNull RecyclerView categoryList,
      @NonNull ShimmerFrameLayout categoryListShimmer, @NonNull EmptyStateBinding emptyDataView,
      @NonNull RootLinearBinding errorView, @NonNull LinearLayout mallContainer,
      @NonNull ImageView mallIcon, @NonNull ProgressBar progressBar,
      @NonNull ImageButton searchButton, @NonNull AppBarLayout toolbar) {
    this.rootView = rootView;
    this.brandList = brandList;
    this.brandListShimmer = brandListShimmer;
    this.cartButton = cartButton;
    this.categoryList = categoryList;
    this.categoryListShimmer = categoryListShimmer;
    this.emptyDataView = emptyDataView;
    this.errorView = errorView;
    this.mallContainer = mallContainer;
    this.mallIcon = mallIcon;
    this.progressBar = progressBar;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true the parent must not be null, since addView is called on it; with
   * false the parent only supplies layout params and may be null.
   */
  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the lines below; the first null result stops the search and its id is the
   * one reported.
   */
  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.brand_list;
      RecyclerView brandList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      id = R.id.brand_list_shimmer;
      ShimmerFrameLayout brandListShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (brandListShimmer == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      ImageButton cartButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_list_shimmer;
      ShimmerFrameLayout categoryListShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryListShimmer == null) {
        break missingId;
      }

      // The included empty-state view is found as a plain View because only the nested binding,
      // not this class, knows its inner structure.
      id = R.id.empty_data;
      View emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }
      // The nested binding is built before the error_view lookup runs, so a failure inside it
      // surfaces before later ids are checked.
      EmptyStateBinding binding_emptyDataView = EmptyStateBinding.bind(emptyDataView);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);

      id = R.id.mall_container;
      LinearLayout mallContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mallContainer == null) {
        break missingId;
      }

      id = R.id.mall_icon;
      ImageView mallIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mallIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reachable when none of the twelve lookups broke out of the block.
      return new FragmentBrandsBinding((CoordinatorLayout) rootView, brandList, brandListShimmer,
          cartButton, categoryList, categoryListShimmer, binding_emptyDataView, binding_errorView,
          mallContainer, mallIcon, progressBar, searchButton, toolbar);
    }
    // Resolves the id left by the failing lookup; if mall_icon were absent, the name would end in
    // id/mall_icon and the exception below carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
