/*
 * Target type the Hilt base fragment casts its component to before injecting MyVoucherFragment.
 */
package com.dalletor.app.views.myvoucher;

public interface MyVoucherFragmentEntryPoint {
    void inject(MyVoucherFragment fragment);
}
