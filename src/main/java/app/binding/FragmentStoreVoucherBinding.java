/*
 * Binds the store voucher layout's progress bar, list and empty-state text: inflate builds
 * R.layout.fragment_store_voucher and passes the root to bind, which demands all three ids and
 * otherwise throws a NullPointerException naming the first one not found.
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

import androidx.viewbinding.ViewBindings;
import kh.com.aeonmalllogiplus.app.R;

public final class FragmentStoreVoucherBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView storeVouchers;

  @NonNull
  public final TextView voucherEmpty;

  private FragmentStoreVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView storeVouchers,
      @NonNull TextView voucherEmpty) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.storeVouchers = storeVouchers;
    this.voucherEmpty = voucherEmpty;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent only lends layout parameters, then adds the root
   * itself when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentStoreVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order here is progress_bar, store_vouchers, voucher_empty, so if all three are missing the
   * message names progress_bar; id is assigned before each lookup for that reason.
   */
  @NonNull
  public static FragmentStoreVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.store_vouchers;
      RecyclerView storeVouchers = ViewBindings.findChildViewById(rootView, id);
      if (storeVouchers == null) {
        break missingId;
      }

      id = R.id.voucher_empty;
      TextView voucherEmpty = ViewBindings.findChildViewById(rootView, id);
      if (voucherEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentStoreVoucherBinding((ConstraintLayout) rootView, progressBar,
          storeVouchers, voucherEmpty);
    }
    // The resource name comes from the id left by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
