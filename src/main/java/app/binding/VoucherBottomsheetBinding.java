/*
 * Binds the voucher bottom sheet layout: a toolbar with a title and close button, an info banner,
 * a voucher list, a progress bar and an empty-state block. inflate creates it from its resource
 * and calls bind. bind finds seven children by ID and wraps the empty-state one in an
 * EmptyStateBinding. It returns a binding only when every view is present and otherwise throws.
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

public final class VoucherBottomsheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * A nested binding built from the empty_data_view child, not the View itself.
   */
  @NonNull
  public final EmptyStateBinding emptyDataView;

  @NonNull
  public final ConstraintLayout infoBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView voucherList;

  @NonNull
  public final TextView voucherTitle;

  private VoucherBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull EmptyStateBinding emptyDataView,
      @NonNull ConstraintLayout infoBanner, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView voucherList,
      @NonNull TextView voucherTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emptyDataView = emptyDataView;
    this.infoBanner = infoBanner;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.voucherList = voucherList;
    this.voucherTitle = voucherTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so parent only lends layout params, then calls addView when attachToParent
   * is true; with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static VoucherBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voucher_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go close_button, empty_data_view, info_banner, progress_bar, toolbar, voucher_list,
   * voucher_title, and the first missing one is reported. For example, a missing info_banner
   * leaves id at R.id.info_banner even though two views were already found.
   */
  @NonNull
  public static VoucherBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.empty_data_view;
      View emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }
      // EmptyStateBinding.bind runs before info_banner is looked up, so its failures surface ahead
      // of any later missing ID.
      EmptyStateBinding binding_emptyDataView = EmptyStateBinding.bind(emptyDataView);

      id = R.id.info_banner;
      ConstraintLayout infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under R.id.toolbar must be a MaterialToolbar, or this assignment throws
      // ClassCastException.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voucher_list;
      RecyclerView voucherList = ViewBindings.findChildViewById(rootView, id);
      if (voucherList == null) {
        break missingId;
      }

      id = R.id.voucher_title;
      TextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      return new VoucherBottomsheetBinding((ConstraintLayout) rootView, closeButton,
          binding_emptyDataView, infoBanner, progressBar, toolbar, voucherList, voucherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
