package com.dalletor.app.utils;

import android.content.Context;

import com.squareup.moshi.Moshi;

public final class RetrofitFactory implements cd.a_2 {
    /**
     * Retrofit is built from the OkHttp client above, so that client must be provided first.
     */
    public static retrofit2.Retrofit provideRetrofit(NetworkModule module, Context context, AppPreferences preferences, Moshi moshi, okhttp3.OkHttpClient okHttpClient) {
        return bd.d_2.d(module.provideRetrofit(context, preferences, moshi, okHttpClient));
    }
}
