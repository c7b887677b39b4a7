/*
 * Binds the search screen layout: a toolbar with back and cart buttons, a search text field with a
 * clear icon, a brand discount list, a progress bar and an empty-state block. inflate builds the
 * layout and calls bind. bind finds ten children by ID and wraps one of them, the empty-state
 * view, in its own EmptyStateBinding. The result holds every view in public final fields, none of
 * them null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class FragmentSearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.back_btn, not back_button, so this field's name does not match its ID.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView brandDiscount;

  /**
   * Likewise bound from R.id.cart_btn rather than an ID named cart_button.
   */
  @NonNull
  public final ImageButton cartButton;

  @NonNull
  public final ImageView clearSearch;

  /**
   * Holds the binding built for the empty_data_view child, rather than the child View itself.
   */
  @NonNull
  public final EmptyStateBinding emptyDataView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchBrandDiscount;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull RecyclerView brandDiscount,
      @NonNull ImageButton cartButton, @NonNull ImageView clearSearch,
      @NonNull EmptyStateBinding emptyDataView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout searchBrandDiscount, @NonNull EditText searchText,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.brandDiscount = brandDiscount;
    this.cartButton = cartButton;
    this.clearSearch = clearSearch;
    this.emptyDataView = emptyDataView;
    this.progressBar = progressBar;
    this.searchBrandDiscount = searchBrandDiscount;
    this.searchText = searchText;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The view is added to it by the code
    // below when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first child that cannot be found stops the lookups. For example, with search_text absent,
   * id is left at R.id.search_text and its resource name ends the exception message.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.brand_discount;
      RecyclerView brandDiscount = ViewBindings.findChildViewById(rootView, id);
      if (brandDiscount == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      ImageButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.empty_data_view;
      View emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the later lookups.
      // Anything EmptyStateBinding.bind throws therefore escapes before the remaining children are
      // checked.
      EmptyStateBinding binding_emptyDataView = EmptyStateBinding.bind(emptyDataView);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_brand_discount;
      LinearLayout searchBrandDiscount = ViewBindings.findChildViewById(rootView, id);
      if (searchBrandDiscount == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view other than a
      // ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, backButton, brandDiscount,
          cartButton, clearSearch, binding_emptyDataView, progressBar, searchBrandDiscount,
          searchText, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
