/*
 * Binds the mall voucher layout's list, progress bar and empty-state text: inflate creates
 * R.layout.fragment_mall_voucher, and bind requires all three ids, throwing a NullPointerException
 * that names the first one missing.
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

public final class FragmentMallVoucherBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mallVouchers;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView voucherEmpty;

  private FragmentMallVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mallVouchers, @NonNull ProgressBar progressBar,
      @NonNull TextView voucherEmpty) {
    this.rootView = rootView;
    this.mallVouchers = mallVouchers;
    this.progressBar = progressBar;
    this.voucherEmpty = voucherEmpty;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without attaching, so the parent only supplies layout parameters. A true
   * attachToParent then adds it directly, which needs a non-null parent.
   */
  @NonNull
  public static FragmentMallVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order mall_vouchers, progress_bar, voucher_empty, with id set before each,
   * so a break reports the first gap. If only progress_bar and voucher_empty are absent,
   * progress_bar is named.
   */
  @NonNull
  public static FragmentMallVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mall_vouchers;
      RecyclerView mallVouchers = ViewBindings.findChildViewById(rootView, id);
      if (mallVouchers == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.voucher_empty;
      TextView voucherEmpty = ViewBindings.findChildViewById(rootView, id);
      if (voucherEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentMallVoucherBinding((ConstraintLayout) rootView, mallVouchers, progressBar,
          voucherEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
