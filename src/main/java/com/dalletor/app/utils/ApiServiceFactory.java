package com.dalletor.app.utils;

import app.api.TenantApi;

public final class ApiServiceFactory implements cd.a_2 {
    /**
     * Builds the TenantApi from the shared Retrofit instance via the module.
     */
    public static TenantApi provideApiService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return bd.d_2.d(module.provideTenantApi(retrofit));
    }
}
