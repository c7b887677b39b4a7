/*
 * Provides the MyVoucherViewModel class name as a key; checkNotNullFromProvides throws
 * NullPointerException if that name is null.
 */
package com.dalletor.app.views.myvoucher;

import dagger.internal.Preconditions;

public final class MyVoucherViewModelKeyProvider {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MyVoucherViewModelKeys.getViewModelClassName());
    }
}
