/*
 * Binds the filter bottom sheet layout, whose root is a CoordinatorLayout holding a toolbar, a
 * sort-by list, start and end price inputs, and apply and clear-all controls. inflate builds the
 * layout from its resource and passes the result to bind. bind fetches thirteen children by ID and
 * stores them in public final fields, alongside the private root. A binding is only created when
 * every listed child exists, so no field is ever null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class FilterBottomsheetBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView clearAllBtn;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextInputEditText endPriceEdit;

  @NonNull
  public final TextInputLayout endPriceTil;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final RecyclerView sortByList;

  @NonNull
  public final TextView sortByTitle;

  @NonNull
  public final TextInputEditText startPriceEdit;

  @NonNull
  public final TextInputLayout startPriceTil;

  @NonNull
  public final TextView toolbarTitle;

  private FilterBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton applyBtn, @NonNull ImageButton backButton,
      @NonNull TextView clearAllBtn, @NonNull ConstraintLayout contentView,
      @NonNull TextInputEditText endPriceEdit, @NonNull TextInputLayout endPriceTil,
      @NonNull AppBarLayout layoutToolbar, @NonNull TextView priceTitle,
      @NonNull RecyclerView sortByList, @NonNull TextView sortByTitle,
      @NonNull TextInputEditText startPriceEdit, @NonNull TextInputLayout startPriceTil,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.backButton = backButton;
    this.clearAllBtn = clearAllBtn;
    this.contentView = contentView;
    this.endPriceEdit = endPriceEdit;
    this.endPriceTil = endPriceTil;
    this.layoutToolbar = layoutToolbar;
    this.priceTitle = priceTitle;
    this.sortByList = sortByList;
    this.sortByTitle = sortByTitle;
    this.startPriceEdit = startPriceEdit;
    this.startPriceTil = startPriceTil;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the CoordinatorLayout that bind received as rootView; when the binding came from
   * inflate, that is the view inflate just built.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. Attaching is done by addView below, and only after that does bind run.
    View root = inflater.inflate(R.layout.filter_bottomsheet, parent, false);
    // parent is @Nullable, but passing null together with attachToParent true reaches
    // parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in field order, and the first one that findChildViewById cannot find stops
   * the search and is the one reported. For example, if sort_by_list is absent, the eight views
   * before it are found and id is left at R.id.sort_by_list. The NullPointerException message then
   * ends with that ID's resource name.
   */
  @NonNull
  public static FilterBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.apply_btn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear_all_btn;
      TextView clearAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearAllBtn == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.end_price_edit;
      TextInputEditText endPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (endPriceEdit == null) {
        break missingId;
      }

      id = R.id.end_price_til;
      TextInputLayout endPriceTil = ViewBindings.findChildViewById(rootView, id);
      if (endPriceTil == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.sort_by_list;
      RecyclerView sortByList = ViewBindings.findChildViewById(rootView, id);
      if (sortByList == null) {
        break missingId;
      }

      id = R.id.sort_by_title;
      TextView sortByTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByTitle == null) {
        break missingId;
      }

      id = R.id.start_price_edit;
      TextInputEditText startPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (startPriceEdit == null) {
        break missingId;
      }

      id = R.id.start_price_til;
      TextInputLayout startPriceTil = ViewBindings.findChildViewById(rootView, id);
      if (startPriceTil == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout throws ClassCastException if bind is called on a
      // view of another type, even when all thirteen children were found.
      return new FilterBottomsheetBinding((CoordinatorLayout) rootView, applyBtn, backButton,
          clearAllBtn, contentView, endPriceEdit, endPriceTil, layoutToolbar, priceTitle, sortByList,
          sortByTitle, startPriceEdit, startPriceTil, toolbarTitle);
    }
    // Only reached through a break; id then holds the ID that was assigned last, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
