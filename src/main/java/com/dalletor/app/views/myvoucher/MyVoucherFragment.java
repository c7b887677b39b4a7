/*
 * Screen with two voucher tabs: a ViewPager2 fed by MyVoucherPagerAdapter and linked to a
 * TabLayout whose titles come from configureTab. onCreateView inflates the binding and stores it,
 * and onViewCreated then uses it in setupViews to wire the back button, the adapter and the tab
 * mediator. setupViews must therefore not run before onCreateView.
 */
package com.dalletor.app.views.myvoucher;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.MyVoucherBinding;

import kh.com.aeonmalllogiplus.app.R;

import app.ui2.DialogUtils;

public final class MyVoucherFragment extends HiltMyVoucherFragment {
    private MyVoucherBinding binding;

    private final void setupViews() {
        MyVoucherBinding binding = this.binding;
        final MyVoucherFragment my_voucher_fragment = this;
        // Back closes the whole host activity rather than popping a fragment.
        binding.backButton.setOnClickListener(view -> MyVoucherFragment.onBackClicked(my_voucher_fragment, view));
        ViewPager2 viewPager = binding.viewPager;
        FragmentActivity activity = this.requireActivity();
        // Built on the activity, so the page fragments live in the activity's fragment manager and
        // lifecycle.
        MyVoucherPagerAdapter pagerAdapter = new MyVoucherPagerAdapter(activity);
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = binding.tabVoucher;
        ViewPager2 tabPager = binding.viewPager;
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> MyVoucherFragment.configureTab(my_voucher_fragment, tab, position);
        // attach must come after setAdapter, because TabLayoutMediator throws
        // IllegalStateException if the pager has no adapter yet.
        new TabLayoutMediator(tabLayout, tabPager, strategy).attach();
    }

    private static final void onBackClicked(MyVoucherFragment fragment, View view) {
        fragment.requireActivity().finish();
    }

    private static final void configureTab(MyVoucherFragment fragment, TabLayout.Tab tab, int position) {
        // Fallback title kept when a position is unknown or a string lookup throws.
        String text = "Error occurred";
        try {
            switch(position) {
                case 0: {
                    // Position 0 leaves the switch and gets the store title below; position 1 sets
                    // the mall title and returns early.
                    break;
                }
                case 1: {
                    text = fragment.getString(R.string.common_mall_voucher);
                    tab.setText(text);
                    return;
                }
                default: {
                    // With the adapter's count of two this is not reached; position 2, for
                    // example, would show "Position Not found" in an error dialog and title the
                    // tab "Error occurred".
                    throw new Resources.NotFoundException("Position Not found");
                }
            }

            text = fragment.getString(R.string.common_store_voucher);
        }
        catch(Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            if(message == null) {
                message = "Error occurred";
            }

            DialogUtils.showError(fragment, message);
        }

        tab.setText(text);
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyVoucherBinding binding = MyVoucherBinding.inflate(inflater, container, false);
        this.binding = binding;
        CoordinatorLayout coordinatorLayout = binding.getRoot();
        return ((View)coordinatorLayout);
    }

    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupViews();
    }
}
