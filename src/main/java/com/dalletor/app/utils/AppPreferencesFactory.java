package com.dalletor.app.utils;

import android.content.Context;

public final class AppPreferencesFactory implements cd.a_2 {
    /**
     * Wraps the module's preferences in bd.d_2.d like the other providers.
     */
    public static AppPreferences providePreferences(NetworkModule module, Context context) {
        return bd.d_2.d(module.provideAppPreferences(context));
    }
}
