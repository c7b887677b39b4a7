package com.dalletor.app.utils;

import app.api.ProductApi;

public final class AuthApiFactory implements cd.a_2 {
    /**
     * Builds the ProductApi from the given Retrofit instance via the module.
     */
    public static ProductApi provideAuthApi(NetworkModule module, retrofit2.Retrofit retrofit) {
        return bd.d_2.d(module.provideProductApi(retrofit));
    }
}
