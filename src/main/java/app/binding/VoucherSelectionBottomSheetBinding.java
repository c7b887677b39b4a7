/*
 * Binds the voucher_selection_bottom_sheet layout to typed fields, including a nested
 * EmptyStateBinding. inflate creates the tree and optionally attaches it, then calls bind. bind
 * resolves each child in order; for the empty_data_view id, it hands the found view to
 * EmptyStateBinding.bind and stores the resulting binding rather than the raw view. Any missing id
 * produces a NullPointerException naming it.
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

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class VoucherSelectionBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Holds the binding produced from the empty_data_view view rather than the view itself.
   */
  @NonNull
  public final EmptyStateBinding emptyDataView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView voucherList;

  @NonNull
  public final TextView voucherTitle;

  private VoucherSelectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull EmptyStateBinding emptyDataView,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView voucherList, @NonNull TextView voucherTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emptyDataView = emptyDataView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.voucherList = voucherList;
    this.voucherTitle = voucherTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's top view. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.voucher_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.empty_data_view;
      // Fetched as a plain View because it is only passed on to EmptyStateBinding.bind, not stored
      // directly.
      View emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }
      // Runs before the progress_bar lookup, so whatever EmptyStateBinding.bind does with this
      // subtree happens even if a later id in this method turns out to be missing.
      EmptyStateBinding binding_emptyDataView = EmptyStateBinding.bind(emptyDataView);

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voucher_list;
      RecyclerView voucherList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (voucherList == null) {
        break missingId;
      }

      id = R.id.voucher_title;
      TextView voucherTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; it is cast only after all six direct lookups
      // and the nested bind have succeeded.
      return new VoucherSelectionBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          binding_emptyDataView, progressBar, toolbar, voucherList, voucherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
