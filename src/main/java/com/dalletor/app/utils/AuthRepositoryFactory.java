/*
 * Builds the ProductRepo by asking NetworkModule to combine the product API, app preferences and
 * Moshi, then applies Dagger's non-null check for provided values.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import app.api.ProductApi;

import app.repo.ProductRepo;

import com.squareup.moshi.Moshi;

public final class AuthRepositoryFactory {
    public static ProductRepo provideAuthRepository(NetworkModule module, ProductApi api, AppPreferences preferences, Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(module.provideProductRepository(api, preferences, moshi));
    }
}
