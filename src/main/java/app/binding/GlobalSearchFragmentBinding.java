/*
 * Maps the views of the global search layout to typed fields so that code can use them without
 * looking them up again. inflate builds the hierarchy from the layout resource, adds it to the
 * parent if asked, and then passes the root to bind. bind finds each required child by id in a
 * fixed order and wraps the two included layouts in their own bindings. If any lookup fails, bind
 * throws rather than returning a partly filled object, so every field of a returned instance is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.app.common.CheckableImageButton;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

/**
 * View binding for the fragment_detail_global_search layout
 */
public final class GlobalSearchFragmentBinding {
    /**
     * Holds the same view that was passed to bind and is reachable only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final ImageButton backButton;

    public final RecyclerView brandList;

    /**
     * The empty and error views are stored as bindings of included layouts rather than as raw
     * views, so their inner children are reached through those bindings.
     */
    public final EmptyStateBinding emptyDataView;

    public final RootLinearBinding errorView;

    public final CheckableImageButton filterButton;

    public final RecyclerView productList;

    public final ProgressBar progressBar;

    public final EditText searchText;

    public final ConstraintLayout toolbar;

    public final ConstraintLayout toolbarBottom;

    public final MaterialToolbar toolbarLayout;

    private GlobalSearchFragmentBinding(ConstraintLayout rootView, ImageButton backButton,
                                        RecyclerView brandList, EmptyStateBinding emptyDataView, RootLinearBinding errorView, CheckableImageButton filterButton,
                                        RecyclerView productList, ProgressBar progressBar, EditText searchText, ConstraintLayout toolbar,
                                        ConstraintLayout toolbarBottom, MaterialToolbar toolbarLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.brandList = brandList;
        this.emptyDataView = emptyDataView;
        this.errorView = errorView;
        this.filterButton = filterButton;
        this.productList = productList;
        this.progressBar = progressBar;
        this.searchText = searchText;
        this.toolbar = toolbar;
        this.toolbarBottom = toolbarBottom;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * When the binding comes from inflate, this is the freshly inflated root, whether or not it
     * was added to the parent.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate function is used to create the view for the xml file
     *
     * @param inflater  inflater is a LayoutInflater object that we use to inflate the layout
     * @param parent    parent is the parent view that the inflated layout should be attached to
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
     *
     * @return The GlobalSearchFragmentBinding object is being returned.
     */
    public static GlobalSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build layout params from
        // the parent, while the add below stays under this method's control; parent must be
        // non-null when attachToParent is true, or addView fails.
        View root = inflater.inflate(R.layout.fragment_detail_global_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A public static method that takes in a View and returns an instance of
     * GlobalSearchFragmentBinding.
     *
     * @param rootView The root view of the layout
     *
     * @return A GlobalSearchFragmentBinding object.
     */
    public static GlobalSearchFragmentBinding bind(View rootView) {
        // Set before each lookup, so after a failed lookup it still names the view that could not
        // be found.
        int id;
        // Any break jumps past the constructor call straight to the throw below, which skips the
        // remaining lookups.
        missingId: {
            id = R.id.back_btn;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.brand_list;
            RecyclerView brandList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (brandList == null) {
                break missingId;
            }
            id = R.id.empty_data_view;
            View emptyDataView = ViewBindings.findChildViewById(rootView, id);
            // The two included layouts are checked with nested ifs instead of break; when either
            // is absent, control leaves the ifs and the labeled block and reaches the same throw
            // with id still set to that view.
            if (emptyDataView != null) {
                EmptyStateBinding binding_emptyDataView = EmptyStateBinding.bind(emptyDataView);
                id = R.id.error_view;
                View errorView = ViewBindings.findChildViewById(rootView, id);
                if (errorView != null) {
                    RootLinearBinding binding_errorView = RootLinearBinding.bind(errorView);
                    id = R.id.filter_btn;
                    CheckableImageButton filterButton = (CheckableImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (filterButton == null) {
                        break missingId;
                    }
                    id = R.id.product_list;
                    RecyclerView productList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (productList == null) {
                        break missingId;
                    }
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar == null) {
                        break missingId;
                    }
                    id = R.id.search_text;
                    EditText searchText = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (searchText == null) {
                        break missingId;
                    }
                    id = R.id.toolbar;
                    ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar == null) {
                        break missingId;
                    }
                    id = R.id.toolbar_bottom;
                    ConstraintLayout toolbarBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (toolbarBottom == null) {
                        break missingId;
                    }
                    id = R.id.toolbar_layout;
                    MaterialToolbar toolbarLayout = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbarLayout == null) {
                        break missingId;
                    }

                    // Several parameters share a type (two RecyclerViews and three
                    // ConstraintLayouts), so a swap in this argument order would still compile but
                    // would wire the wrong views.
                    return new GlobalSearchFragmentBinding((ConstraintLayout) rootView, backButton,
                            brandList, binding_emptyDataView, binding_errorView, filterButton, productList,
                            progressBar, searchText, toolbar, toolbarBottom, toolbarLayout);
                }
            }
        }

        // For example, if search_text is absent, id still holds R.id.search_text, getResourceName
        // turns it into its full package:type/entry name, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
