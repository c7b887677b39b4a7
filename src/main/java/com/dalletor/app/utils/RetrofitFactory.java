/*
 * Builds the Retrofit instance through NetworkModule from context, preferences, Moshi and the
 * OkHttpClient, with Dagger's non-null check. The API factories in this package take this Retrofit
 * as their input.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import android.content.Context;

import com.squareup.moshi.Moshi;

public final class RetrofitFactory {
    public static Retrofit provideRetrofit(NetworkModule module, Context context, AppPreferences preferences, Moshi moshi, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(module.provideRetrofit(context, preferences, moshi, okHttpClient));
    }
}
