package com.dalletor.app.utils;

import app.api.TenantApi;

import app.repo.TenantRepo;

import com.squareup.moshi.Moshi;

public final class ApiRepositoryFactory implements cd.a_2 {
    /**
     * The TenantRepo gets the API, preferences and Moshi; the module decides how they combine.
     */
    public static TenantRepo provideApiRepository(NetworkModule module, TenantApi api, AppPreferences preferences, Moshi moshi) {
        return bd.d_2.d(module.provideTenantRepository(api, preferences, moshi));
    }
}
