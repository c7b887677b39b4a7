/*
 * Binds a tree rooted at a LinearLayout and inflated elsewhere to its title text and its
 * voucherList RecyclerView. bind is the only factory and throws a NullPointerException naming
 * whichever of the two ids is found absent first.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kh.com.aeonmalllogiplus.app.R;

import androidx.viewbinding.ViewBindings;

public final class VoucherListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView voucherList;

  private VoucherListBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull RecyclerView voucherList) {
    this.rootView = rootView;
    this.title = title;
    this.voucherList = voucherList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This lookup names the R class by its full package rather than the imported short name;
      // both refer to the same id field.
      id = kh.com.aeonmalllogiplus.app.R.id.voucher_list;
      RecyclerView voucherList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (voucherList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the other bindings here, whose roots are
      // ConstraintLayout.
      return new VoucherListBinding((LinearLayout) rootView, title, voucherList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
