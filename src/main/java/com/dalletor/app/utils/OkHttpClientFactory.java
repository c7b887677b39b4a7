package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import com.dalletor.app.MainApp;
import com.dalletor.app.models.network.AuthInterceptor;

public final class OkHttpClientFactory {
    public static OkHttpClient provideOkHttpClient(NetworkModule module, AuthInterceptor authInterceptor, AppPreferences preferences, MainApp app) {
        // Passes the module's client through checkNotNullFromProvides before it is handed to dependents.
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(authInterceptor, preferences, app));
    }
}
