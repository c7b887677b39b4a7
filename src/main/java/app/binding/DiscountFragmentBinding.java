/*
 * Inflates or binds the discount screen layout and exposes typed fields for its toolbar buttons,
 * its category, tenant and product lists, their shimmer containers, a progress bar and an
 * empty-state section. inflate creates the view tree, optionally attaches it to a parent, and
 * delegates to bind. bind finds each required child by id in a fixed order and fails with a
 * NullPointerException naming the first missing id. It also wraps the empty-state child in its own
 * EmptyStateBinding. The finished binding holds only final references, and getRoot returns the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.app.common.CheckableImageButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * View binding for the {@code fragment_discount} layout.
 *
 * The {@code empty_data} view is itself bound through {@link EmptyStateBinding}.
 */
public final class DiscountFragmentBinding {
    /**
     * The inflated or supplied root view, cast to ConstraintLayout at the end of bind.
     */
    private final ConstraintLayout root;

    public final TextView allBtn;
    public final ImageButton backBtn;
    public final RecyclerView brandCategoryList;
    public final TextView brandDiscount;
    public final ImageButton cartBtn;
    public final ConstraintLayout categoryContainer;
    public final ShimmerFrameLayout categoryShimmerContainer;
    public final ConstraintLayout container;
    /**
     * Holds the nested EmptyStateBinding built from the empty_data view, not the view itself.
     */
    public final EmptyStateBinding emptyData;
    public final CheckableImageButton filterBtn;
    public final RecyclerView productDiscount;
    public final ShimmerFrameLayout productShimmerContainer;
    public final ProgressBar progressBar;
    public final View spacer;
    public final ShimmerFrameLayout tenantShimmerContainer;
    public final RecyclerView tenants;
    public final ConstraintLayout tenantsContainer;
    public final MaterialToolbar toolbar;

    /**
     * Private; every argument reaching it has been null-checked by bind. The order must match the
     * call in bind. There are three RecyclerViews, three ShimmerFrameLayouts and several
     * ConstraintLayouts among the parameters, and swapping two of the same type would compile
     * without complaint.
     */
    private DiscountFragmentBinding(
            ConstraintLayout root,
            TextView allBtn,
            ImageButton backBtn,
            RecyclerView brandCategoryList,
            TextView brandDiscount,
            ImageButton cartBtn,
            ConstraintLayout categoryContainer,
            ShimmerFrameLayout categoryShimmerContainer,
            ConstraintLayout container,
            EmptyStateBinding emptyData,
            CheckableImageButton filterBtn,
            RecyclerView productDiscount,
            ShimmerFrameLayout productShimmerContainer,
            ProgressBar progressBar,
            View spacer,
            ShimmerFrameLayout tenantShimmerContainer,
            RecyclerView tenants,
            ConstraintLayout tenantsContainer,
            MaterialToolbar toolbar
    ) {
        this.root = root;
        this.allBtn = allBtn;
        this.backBtn = backBtn;
        this.brandCategoryList = brandCategoryList;
        this.brandDiscount = brandDiscount;
        this.cartBtn = cartBtn;
        this.categoryContainer = categoryContainer;
        this.categoryShimmerContainer = categoryShimmerContainer;
        this.container = container;
        this.emptyData = emptyData;
        this.filterBtn = filterBtn;
        this.productDiscount = productDiscount;
        this.productShimmerContainer = productShimmerContainer;
        this.progressBar = progressBar;
        this.spacer = spacer;
        this.tenantShimmerContainer = tenantShimmerContainer;
        this.tenants = tenants;
        this.tenantsContainer = tenantsContainer;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Creates a new view tree from fragment_discount and binds it. parent may supply layout
     * parameters during inflation, and it must be non-null when attachToParent is true, since
     * addView is called on it.
     */
    public static DiscountFragmentBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot set to false makes inflate return the layout's own root
        // instead of parent, and that root is what bind must receive. Attaching is done by hand
        // afterwards.
        View root = inflater.inflate(R.layout.fragment_discount, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a child is missing, the exception is thrown
            // after the new view has already joined parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is the root of a fragment_discount layout, whether it came from
     * inflate or was inflated elsewhere. ViewBindings.findChildViewById returns null when nothing
     * with the id is found under rootView. A found view of another class raises ClassCastException
     * at its cast.
     */
    public static DiscountFragmentBinding bind(View rootView) {
        // id always holds the id being looked up so the shared message can name it.
        // getResourceName gives a form such as package:id/all_btn.
        int id = R.id.all_btn;
        TextView allBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.all_btn);
        if (allBtn == null) {
            // The first missing view aborts the whole bind. Views later in the order are not
            // checked, so fixing one missing id may reveal the next.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.back_btn;
        ImageButton backBtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.back_btn);
        if (backBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.brand_category_list;
        RecyclerView brandCategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.brand_category_list);
        if (brandCategoryList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.brand_discount;
        TextView brandDiscount = (TextView) ViewBindings.findChildViewById(rootView, R.id.brand_discount);
        if (brandDiscount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cart_btn;
        ImageButton cartBtn = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.cart_btn);
        if (cartBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.category_container;
        ConstraintLayout categoryContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.category_container);
        if (categoryContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.category_shimmer_container;
        ShimmerFrameLayout categoryShimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.category_shimmer_container);
        if (categoryShimmerContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.empty_data;
        // Kept as a plain View because it is only checked for presence here and then handed to
        // EmptyStateBinding.bind.
        View emptyDataView = ViewBindings.findChildViewById(rootView, R.id.empty_data);
        if (emptyDataView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Any exception from EmptyStateBinding.bind propagates out of this method before the
        // remaining lookups, from filter_btn onward, have run.
        EmptyStateBinding emptyData = EmptyStateBinding.bind(emptyDataView);

        id = R.id.filter_btn;
        // The cast requires the layout to declare filter_btn as CheckableImageButton or a subclass
        // of it; any other class fails with ClassCastException.
        CheckableImageButton filterBtn = (CheckableImageButton) ViewBindings.findChildViewById(rootView, R.id.filter_btn);
        if (filterBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.product_discount;
        RecyclerView productDiscount = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.product_discount);
        if (productDiscount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.product_shimmer_container;
        ShimmerFrameLayout productShimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.product_shimmer_container);
        if (productShimmerContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The spacer field is a plain View, so any view type in the layout fits.
        id = R.id.spacer;
        View spacer = ViewBindings.findChildViewById(rootView, R.id.spacer);
        if (spacer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tenant_shimmer_container;
        ShimmerFrameLayout tenantShimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.tenant_shimmer_container);
        if (tenantShimmerContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tenants;
        RecyclerView tenants = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.tenants);
        if (tenants == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tenants_container;
        ConstraintLayout tenantsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.tenants_container);
        if (tenantsContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.toolbar;
        // Cast to MaterialToolbar, so the layout's toolbar view must be that class or a subclass
        // of it.
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast runs last, after every child has been found. A root that is not a
        // ConstraintLayout throws ClassCastException here.
        return new DiscountFragmentBinding(
                (ConstraintLayout) rootView,
                allBtn,
                backBtn,
                brandCategoryList,
                brandDiscount,
                cartBtn,
                categoryContainer,
                categoryShimmerContainer,
                container,
                emptyData,
                filterBtn,
                productDiscount,
                productShimmerContainer,
                progressBar,
                spacer,
                tenantShimmerContainer,
                tenants,
                tenantsContainer,
                toolbar
        );
    }
}
