/*
 * Supplies the two voucher pages for MyVoucherFragment's ViewPager2, creating a fresh fragment
 * from each companion factory on every request.
 */
package com.dalletor.app.views.myvoucher;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mallvoucher.MallVoucherTabs;

import storevoucher.StoreVoucherTabs;

public final class MyVoucherPagerAdapter extends FragmentStateAdapter {
    public MyVoucherPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        try {
            switch(position) {
                case 0: {
                    fragment = StoreVoucherTabs.Companion.newInstance();
                    break;
                }
                case 1: {
                    fragment = MallVoucherTabs.Companion.newInstance();
                    break;
                }
                default: {
                    // Any other position throws here and is caught below. Position 5, for example,
                    // logs the stack trace and returns a StoreVoucherTabs page, so null is never
                    // returned.
                    throw new Resources.NotFoundException("Position Not found");
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            fragment = StoreVoucherTabs.Companion.newInstance();
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        // Fixes the pages to positions 0 and 1, matching the two titles in
        // MyVoucherFragment.configureTab.
        return 2;
    }
}
