package com.dalletor.app.utils;

import app.api.VoucherApi;

import app.repo.VoucherRepo;

import com.squareup.moshi.Moshi;

public final class DaoRepositoryFactory implements cd.a_2 {
    /**
     * Despite the name, this provides the VoucherRepo built from API, preferences and Moshi.
     */
    public static VoucherRepo provideDaoRepository(NetworkModule module, VoucherApi api, AppPreferences preferences, Moshi moshi) {
        return bd.d_2.d(module.provideVoucherRepository(api, preferences, moshi));
    }
}
