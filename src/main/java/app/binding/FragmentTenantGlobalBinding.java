/*
 * Gives typed access to a layout with a cancel text, a search field inside its TextInputLayout, a
 * list, a progress bar and a toolbar. inflate builds R.layout.fragment_tenant_global, and bind
 * requires each of these by id. The empty-state area is wrapped in a nested EmptyStateBinding and
 * reached through emptyData rather than as a view. A missing id makes bind throw a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class FragmentTenantGlobalBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * A nested binding for the empty-state area, built in bind from the view with id empty_data.
   */
  @NonNull
  public final EmptyStateBinding emptyData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final RecyclerView tenant;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentTenantGlobalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull EmptyStateBinding emptyData, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout searchLayout, @NonNull TextInputEditText searchText,
      @NonNull RecyclerView tenant, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.emptyData = emptyData;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.tenant = tenant;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets false so the parent only supplies layout parameters. When attachToParent is
   * true the root is added by hand, so parent must then be non-null.
   */
  @NonNull
  public static FragmentTenantGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tenant_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the listed order, with id set before each. If cancel and tenant are both
   * missing, cancel is checked first and is the one named.
   */
  @NonNull
  public static FragmentTenantGlobalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.empty_data;
      // Fetched as a plain View and handed to EmptyStateBinding.bind only after its null check, so
      // a missing empty_data still reports through missingId.
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      EmptyStateBinding binding_emptyData = EmptyStateBinding.bind(emptyData);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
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

      // Casts the root, so the layout root must be a ConstraintLayout.
      return new FragmentTenantGlobalBinding((ConstraintLayout) rootView, cancel,
          binding_emptyData, progressBar, searchLayout, searchText, tenant, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
