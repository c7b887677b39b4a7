package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import android.content.Context;

public final class AppPreferencesFactory {
    /**
     * Wraps the module's preferences in checkNotNullFromProvides like the other providers.
     */
    public static AppPreferences providePreferences(NetworkModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideAppPreferences(context));
    }
}
