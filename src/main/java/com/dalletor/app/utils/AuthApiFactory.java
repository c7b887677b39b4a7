/*
 * Gets the ProductApi that NetworkModule builds from the given Retrofit and applies Dagger's
 * non-null check for provided values.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import app.api.ProductApi;

public final class AuthApiFactory {
    public static ProductApi provideAuthApi(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideProductApi(retrofit));
    }
}
