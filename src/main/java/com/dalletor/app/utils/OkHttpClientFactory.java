package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import com.dalletor.app.MainApp;
import com.dalletor.app.models.network.AuthInterceptor;

<<<<<<< HEAD
public final class OkHttpClientFactory implements cd.a_2 {
    public static okhttp3.OkHttpClient provideOkHttpClient(NetworkModule module, AuthInterceptor authInterceptor, AppPreferences preferences, MainApp app) {
        // Passes the module's client through bd.d_2.d before it is handed to dependents.
        return bd.d_2.d(module.provideOkHttpClient(authInterceptor, preferences, app));
=======
public final class OkHttpClientFactory {
    public static OkHttpClient provideOkHttpClient(NetworkModule module, AuthInterceptor authInterceptor, AppPreferences preferences, MainApp app) {
        // Passes the module's client through checkNotNullFromProvides before it is handed to dependents.
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(authInterceptor, preferences, app));
>>>>>>> di
    }
}
