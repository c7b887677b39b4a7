/*
 * Binds fragment_my_voucher under a CoordinatorLayout root. inflate builds and optionally attaches
 * the tree, then bind finds the back button, tabVoucher and viewPager and stores them in final
 * fields. The binding does not link the tabs to the pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kh.com.aeonmalllogiplus.app.R;

/**
 * Binding for the my-vouchers screen: back, the store/mall tabs and their pager.
 */
public final class MyVoucherBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TabLayout tabVoucher;

  @NonNull
  public final ViewPager2 viewPager;

  private MyVoucherBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton backButton,
      @NonNull TabLayout tabVoucher, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tabVoucher = tabVoucher;
    this.viewPager = viewPager;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but does not attach, so the root view comes back for
    // bind.
    View root = inflater.inflate(R.layout.fragment_my_voucher, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVoucherBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order back_button, tab_voucher, view_pager; the first null ends the
    // block and leaves its id for the message.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tab_voucher;
      TabLayout tabVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tabVoucher == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top element must be one.
      return new MyVoucherBinding((CoordinatorLayout) rootView, backButton, tabVoucher, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
