/*
 * Builds the TenantRepo by asking NetworkModule to combine the tenant API, app preferences and
 * Moshi, then applies Dagger's non-null check for provided values.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import app.api.TenantApi;

import app.repo.TenantRepo;

import com.squareup.moshi.Moshi;

public final class ApiRepositoryFactory {
    public static TenantRepo provideApiRepository(NetworkModule module, TenantApi api, AppPreferences preferences, Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(module.provideTenantRepository(api, preferences, moshi));
    }
}
