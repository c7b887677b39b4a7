package com.dalletor.app.utils;

import app.api.ProductApi;

import app.repo.ProductRepo;

import com.squareup.moshi.Moshi;

public final class AuthRepositoryFactory implements cd.a_2 {
    /**
     * The repository gets the API, preferences and Moshi; the module decides how they are
     * combined.
     */
    public static ProductRepo provideAuthRepository(NetworkModule module, ProductApi api, AppPreferences preferences, Moshi moshi) {
        return bd.d_2.d(module.provideProductRepository(api, preferences, moshi));
    }
}
