/*
 * Binds floor_map_search_fragment into typed fields. The empty state is an included layout, so it
 * is exposed as its own EmptyStateBinding rather than a plain view. inflate builds and optionally
 * attaches the tree, then bind checks six children in turn and builds the nested binding partway
 * through that sequence.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Views of the floor map search screen: the search field with its clear and cancel buttons, the
 * tenant results, a progress bar and the empty state.
 */
public final class FloorMapSearchFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageButton clearSearch;

  /**
   * This field is a nested binding rather than a view, so callers reach the empty-state children
   * through it.
   */
  @NonNull
  public final EmptyStateBinding emptyDataView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RecyclerView tenantInFloor;

  private FloorMapSearchFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageButton clearSearch, @NonNull EmptyStateBinding emptyDataView,
      @NonNull ProgressBar progressBar, @NonNull EditText searchText,
      @NonNull RecyclerView tenantInFloor) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clearSearch = clearSearch;
    this.emptyDataView = emptyDataView;
    this.progressBar = progressBar;
    this.searchText = searchText;
    this.tenantInFloor = tenantInFloor;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloorMapSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floor_map_search_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorMapSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageButton clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.empty_data;
      // This lookup takes a plain View because the included layout has its own binding class that
      // knows its type.
      View emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }
      // Anything EmptyStateBinding.bind throws passes straight out of this method; only a null
      // lookup reaches the shared message below.
      EmptyStateBinding binding_emptyDataView = EmptyStateBinding.bind(emptyDataView);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tenant_inFloor;
      RecyclerView tenantInFloor = ViewBindings.findChildViewById(rootView, id);
      if (tenantInFloor == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new FloorMapSearchFragmentBinding((LinearLayout) rootView, cancel, clearSearch,
          binding_emptyDataView, progressBar, searchText, tenantInFloor);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
