package com.dalletor.app.views.myvoucher;

public final class MyVoucherViewModelKeyProvider implements cd.a_2 {
    public static String getViewModelKey() {
        // Key is derived from the class name string above.
        return bd.d_2.d(MyVoucherViewModelKeys.getViewModelClassName());
    }
}
