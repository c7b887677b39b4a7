/*
 * Holds typed references to the views of the fragment_global_search layout, so callers reach them
 * through fields instead of repeated id lookups. inflate builds the view tree and hands it to
 * bind. bind finds twelve required descendants by id in a fixed order and wraps the empty_data
 * view in an EmptyStateBinding; only then does it construct the binding. If any lookup fails, bind
 * throws instead of returning a partly filled object, so every field of a returned instance is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentGlobalSearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearSearch;

  /**
   * This is a nested binding rather than a view; its getRoot returns the view found under
   * empty_data.
   */
  @NonNull
  public final EmptyStateBinding emptyData;

  @NonNull
  public final LinearLayout globalSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searchForTxt;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RecyclerView tenant;

  /**
   * Typed as ConstraintLayout here, although FragmentRatingDetailBinding binds the same
   * R.id.toolbar as a MaterialToolbar; each binding's type must match its own layout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView trending;

  @NonNull
  public final RecyclerView trendingRecycleView;

  @NonNull
  public final TextView trySearching;

  private FragmentGlobalSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView clearSearch, @NonNull EmptyStateBinding emptyData,
      @NonNull LinearLayout globalSearch, @NonNull ProgressBar progressBar,
      @NonNull TextView searchForTxt, @NonNull EditText searchText, @NonNull RecyclerView tenant,
      @NonNull ConstraintLayout toolbar, @NonNull TextView trending,
      @NonNull RecyclerView trendingRecycleView, @NonNull TextView trySearching) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clearSearch = clearSearch;
    this.emptyData = emptyData;
    this.globalSearch = globalSearch;
    this.progressBar = progressBar;
    this.searchForTxt = searchForTxt;
    this.searchText = searchText;
    this.tenant = tenant;
    this.toolbar = toolbar;
    this.trending = trending;
    this.trendingRecycleView = trendingRecycleView;
    this.trySearching = trySearching;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent,
    // which is what bind needs; parent still supplies the layout parameters. Attaching, when
    // requested, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the descendants of rootView and casts the match to the declared
      // type. A view of another class under this id therefore throws ClassCastException rather
      // than the missing-id error.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.empty_data;
      // Found as a plain View because only its presence is checked here. EmptyStateBinding.bind
      // then casts it to LinearLayout, so this view must be a LinearLayout or a ClassCastException
      // escapes.
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      EmptyStateBinding binding_emptyData = EmptyStateBinding.bind(emptyData);

      id = R.id.global_search;
      LinearLayout globalSearch = ViewBindings.findChildViewById(rootView, id);
      if (globalSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_for_txt;
      TextView searchForTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchForTxt == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tenant;
      RecyclerView tenant = ViewBindings.findChildViewById(rootView, id);
      if (tenant == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trending;
      TextView trending = ViewBindings.findChildViewById(rootView, id);
      if (trending == null) {
        break missingId;
      }

      id = R.id.trending_recycleView;
      RecyclerView trendingRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (trendingRecycleView == null) {
        break missingId;
      }

      id = R.id.try_searching;
      TextView trySearching = ViewBindings.findChildViewById(rootView, id);
      if (trySearching == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded; the layout's root must be a
      // ConstraintLayout.
      return new FragmentGlobalSearchBinding((ConstraintLayout) rootView, cancel, clearSearch,
          binding_emptyData, globalSearch, progressBar, searchForTxt, searchText, tenant, toolbar,
          trending, trendingRecycleView, trySearching);
    }
    // id still holds the last id tried, which is the first missing one. For example, if
    // clear_search is absent but cancel is present, the message ends with the
    // package:id/clear_search resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
