/*
 * Returns MyVoucherViewModel's fully qualified class name as a fixed string for the key provider.
 */
package com.dalletor.app.views.myvoucher;

public final class MyVoucherViewModelKeys {
    public static final String getViewModelClassName() {
        return "com.dalletor.app.views.myvoucher.MyVoucherViewModel";
    }
}
