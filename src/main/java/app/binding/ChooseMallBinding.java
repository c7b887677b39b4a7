/*
 * Binds the views of the mall selection layout, fragment_choose_mall, into final fields: the
 * navigation buttons, the mall RecyclerView, a progress bar, an error message, the title texts, a
 * search entry container and the app bar. inflate creates the view tree and delegates to bind.
 * bind resolves ten children by ID in a fixed order and constructs the binding only after every
 * lookup succeeds. If any of these IDs is missing from the layout, or its root is not a
 * ConstraintLayout, bind throws instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kh.com.aeonmalllogiplus.app.R;

public final class ChooseMallBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView errorMessage;

  /**
   * Filled from R.id.location_icon, an ID that does not match the field name, so renaming that
   * layout ID means changing bind as well.
   */
  @NonNull
  public final ImageButton locationButton;

  @NonNull
  public final RecyclerView mallList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView selectMallSubtitle;

  @NonNull
  public final TextView selectMallTitle;

  @NonNull
  public final LinearLayout tenantGlobalSearch;

  /**
   * Typed as AppBarLayout even though it is named toolbar. The view with R.id.toolbar must be an
   * AppBarLayout or a subclass, or the assignment of the generic lookup result throws a
   * ClassCastException.
   */
  @NonNull
  public final AppBarLayout toolbar;

  private ChooseMallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView errorMessage, @NonNull ImageButton locationButton,
      @NonNull RecyclerView mallList, @NonNull ProgressBar progressBar,
      @NonNull TextView searchText, @NonNull TextView selectMallSubtitle,
      @NonNull TextView selectMallTitle, @NonNull LinearLayout tenantGlobalSearch,
      @NonNull AppBarLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.errorMessage = errorMessage;
    this.locationButton = locationButton;
    this.mallList = mallList;
    this.progressBar = progressBar;
    this.searchText = searchText;
    this.selectMallSubtitle = selectMallSubtitle;
    this.selectMallTitle = selectMallTitle;
    this.tenantGlobalSearch = tenantGlobalSearch;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_choose_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMallBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id pointing at the missing view.
    // Lookups stop at the first null, so only that view is reported even if later ones are also
    // absent.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.mall_list;
      RecyclerView mallList = ViewBindings.findChildViewById(rootView, id);
      if (mallList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.select_mall_subtitle;
      TextView selectMallSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectMallSubtitle == null) {
        break missingId;
      }

      id = R.id.select_mall_title;
      TextView selectMallTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectMallTitle == null) {
        break missingId;
      }

      id = R.id.tenant_global_search;
      LinearLayout tenantGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (tenantGlobalSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChooseMallBinding((ConstraintLayout) rootView, backButton, errorMessage,
          locationButton, mallList, progressBar, searchText, selectMallSubtitle, selectMallTitle,
          tenantGlobalSearch, toolbar);
    }
    // Reached only when the labeled block was left by a break. It converts the failing ID into its
    // resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
