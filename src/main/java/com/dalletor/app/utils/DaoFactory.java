package com.dalletor.app.utils;

import app.api.VoucherApi;

public final class DaoFactory implements cd.a_2 {
    /**
     * Despite the name, this provides the VoucherApi built from Retrofit.
     */
    public static VoucherApi provideDao(NetworkModule module, retrofit2.Retrofit retrofit) {
        return bd.d_2.d(module.provideVoucherApi(retrofit));
    }
}
