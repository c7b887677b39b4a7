/*
 * Gets the VoucherApi that NetworkModule builds from the given Retrofit and applies Dagger's
 * non-null check for provided values.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import app.api.VoucherApi;

public final class DaoFactory {
    public static VoucherApi provideDao(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideVoucherApi(retrofit));
    }
}
