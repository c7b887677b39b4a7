/*
 * Assigns the given AppPreferences directly to a MallServicesFragment's appPreferences field,
 * which must therefore be visible inside this package.
 */
package com.dalletor.app.views.mallservices;

import com.dalletor.app.utils.AppPreferences;

public final class MallServicesInjectHelper {
    public static final void injectUtil(MallServicesFragment fragment, AppPreferences preferences) {
        fragment.appPreferences = preferences;
    }
}
