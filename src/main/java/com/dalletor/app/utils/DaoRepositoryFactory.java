/*
 * Builds the VoucherRepo by asking NetworkModule to combine the voucher API, app preferences and
 * Moshi, then applies Dagger's non-null check for provided values.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import app.api.VoucherApi;

import app.repo.VoucherRepo;

import com.squareup.moshi.Moshi;

public final class DaoRepositoryFactory {
    public static VoucherRepo provideDaoRepository(NetworkModule module, VoucherApi api, AppPreferences preferences, Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(module.provideVoucherRepository(api, preferences, moshi));
    }
}
