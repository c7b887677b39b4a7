/*
 * Holds typed references to every id'd view of the fragment_brand_product layout, so callers read
 * fields instead of searching the view tree. inflate creates the layout, optionally adds it to a
 * parent, and hands the new root to bind; bind can also be called on its own with a root inflated
 * elsewhere. bind either fills every field or throws, so a constructed binding never holds a null
 * field. Two fields, emptyDataView and errorView, are themselves bindings built from sub-views of
 * this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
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

public final class FragmentBrandProductBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts the given
   * root to ConstraintLayout, so a root of another type fails with ClassCastException when the
   * binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView brandCategoryList;

  @NonNull
  public final ImageButton cartButton;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the nested binding that bind builds from the empty_data_view view, not the view itself;
   * that view's children are reached through this object.
   */
  @NonNull
  public final EmptyStateBinding emptyDataView;

  /**
   * Same pattern as emptyDataView: a RootLinearBinding built from the error_view view rather than
   * the raw view.
   */
  @NonNull
  public final RootLinearBinding errorView;

  @NonNull
  public final CheckableImageButton filterButton;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final ShimmerFrameLayout filterShimmerContainer;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ShimmerFrameLayout productShimmerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so instances come only from bind, which supplies every argument after its lookups
   * succeed.
   */
  private FragmentBrandProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull RecyclerView brandCategoryList,
      @NonNull ImageButton cartButton, @NonNull ConstraintLayout container,
      @NonNull EmptyStateBinding emptyDataView, @NonNull RootLinearBinding errorView,
      @NonNull CheckableImageButton filterButton, @NonNull ConstraintLayout filterContainer,
      @NonNull ShimmerFrameLayout filterShimmerContainer, @NonNull RecyclerView productList,
      @NonNull ShimmerFrameLayout productShimmerContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.brandCategoryList = brandCategoryList;
    this.cartButton = cartButton;
    this.container = container;
    this.emptyDataView = emptyDataView;
    this.errorView = errorView;
    this.filterButton = filterButton;
    this.filterContainer = filterContainer;
    this.filterShimmerContainer = filterShimmerContainer;
    this.productList = productList;
    this.productShimmerContainer = productShimmerContainer;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind, so after inflate it is the freshly inflated
   * layout root.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBrandProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent while still returning the layout's own root; with true, LayoutInflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_brand_product, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the value passed to bind stays the layout root
      // and not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first absent one; if back_btn and
   * title are both missing, only back_btn is reported because the search ends at the first break.
   */
  @NonNull
  public static FragmentBrandProductBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this block, so falling out of it always means a
    // lookup returned null and id holds that lookup's id.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches beneath rootView; a view found under the id but of another
      // class makes this cast throw ClassCastException rather than break out.
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.brand_category_list;
      RecyclerView brandCategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (brandCategoryList == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      ImageButton cartButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_data_view;
      View emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }
      // The included view is located as a plain View and handed to EmptyStateBinding.bind; the
      // error_view lookup runs only after that call returns.
      EmptyStateBinding binding_emptyDataView = EmptyStateBinding.bind(emptyDataView);

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);

      id = R.id.filter_btn;
      CheckableImageButton filterButton = (CheckableImageButton) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_container;
      ConstraintLayout filterContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_shimmer_container;
      ShimmerFrameLayout filterShimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterShimmerContainer == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.product_shimmer_container;
      ShimmerFrameLayout productShimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (productShimmerContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentBrandProductBinding((ConstraintLayout) rootView, backButton,
          brandCategoryList, cartButton, container, binding_emptyDataView, binding_errorView,
          filterButton, filterContainer, filterShimmerContainer, productList,
          productShimmerContainer, progressBar, title, toolbar);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the view rather than a number; it throws Resources.NotFoundException for an id
    // it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to the message, so the exception states exactly which required
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
