/*
 * Gets the TenantApi that NetworkModule builds from the given Retrofit and applies Dagger's
 * non-null check for provided values.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import app.api.TenantApi;

public final class ApiServiceFactory {
    public static TenantApi provideApiService(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideTenantApi(retrofit));
    }
}
