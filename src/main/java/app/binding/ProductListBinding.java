/*
 * Binds the product list layout, fragment_product_list, to thirteen views plus an empty-state view
 * wrapped in EmptyStateBinding. The views are the toolbar controls, the brand and product
 * RecyclerViews, the filter containers, the shimmer placeholders, a progress bar and a title.
 * inflate builds the tree and delegates to bind. bind resolves fourteen IDs in a fixed order and
 * constructs the binding only after all of them are found, so callers never receive a partly
 * filled instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalletor.app.common.CheckableImageButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import kh.com.aeonmalllogiplus.app.R;

public final class ProductListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final ImageButton cartButton;

  /**
   * Wraps the view found under R.id.empty_data. Because the field name and the ID differ, the
   * layout and bind must change together.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  /**
   * A custom CheckableImageButton class rather than the framework ImageButton, so the view under
   * R.id.filter_btn must be of that class.
   */
  @NonNull
  public final CheckableImageButton filterButton;

  /**
   * filterContainer and filterInnerContainer are separate ConstraintLayouts under filter_container
   * and filter_inner_container, and both are required.
   */
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final ConstraintLayout filterInnerContainer;

  /**
   * Facebook Shimmer layouts found under filter_inner_shimmer_container and
   * product_shimmer_container; the field names drop the _container suffix.
   */
  @NonNull
  public final ShimmerFrameLayout filterInnerShimmer;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ShimmerFrameLayout productShimmer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private ProductListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull RecyclerView brandList, @NonNull ImageButton cartButton,
      @NonNull EmptyStateBinding emptyState, @NonNull CheckableImageButton filterButton,
      @NonNull ConstraintLayout filterContainer,
      @NonNull ConstraintLayout filterInnerContainer,
      @NonNull ShimmerFrameLayout filterInnerShimmer, @NonNull RecyclerView productList,
      @NonNull ShimmerFrameLayout productShimmer, @NonNull ProgressBar progressBar,
      @NonNull ImageButton searchButton, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.brandList = brandList;
    this.cartButton = cartButton;
    this.emptyState = emptyState;
    this.filterButton = filterButton;
    this.filterContainer = filterContainer;
    this.filterInnerContainer = filterInnerContainer;
    this.filterInnerShimmer = filterInnerShimmer;
    this.productList = productList;
    this.productShimmer = productShimmer;
    this.progressBar = progressBar;
    this.searchButton = searchButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only supplies layout params. The addView call below
    // attaches the view when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    int id;
    // If back_btn, brand_list and cart_btn are found but empty_data is not, the break leaves id at
    // R.id.empty_data and the message names empty_data. Later IDs are not searched.
    missingId: {
      id = R.id.back_btn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.brand_list;
      RecyclerView brandList = ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      ImageButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.empty_data;
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      // The nested binding is created right after its included view is found, before the later
      // lookups run.
      EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyData);

      id = R.id.filter_btn;
      CheckableImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_container;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_inner_container;
      ConstraintLayout filterInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterInnerContainer == null) {
        break missingId;
      }

      id = R.id.filter_inner_shimmer_container;
      ShimmerFrameLayout filterInnerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (filterInnerShimmer == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.product_shimmer_container;
      ShimmerFrameLayout productShimmer = ViewBindings.findChildViewById(rootView, id);
      if (productShimmer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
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

      // The cast to ConstraintLayout happens only here, after all fourteen lookups. A wrong root
      // type therefore fails with a ClassCastException rather than the missing-ID message.
      return new ProductListBinding((ConstraintLayout) rootView, backButton, brandList, cartButton,
          emptyState, filterButton, filterContainer, filterInnerContainer, filterInnerShimmer,
          productList, productShimmer, progressBar, searchButton, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
