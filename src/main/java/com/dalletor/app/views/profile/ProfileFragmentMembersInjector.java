/*
 * Static setters that place a MainApp and an AppPreferences into a ProfileFragment's app and prefs
 * fields, so they can be filled after construction.
 */
package com.dalletor.app.views.profile;

import com.dalletor.app.MainApp;
import com.dalletor.app.utils.AppPreferences;

public final class ProfileFragmentMembersInjector {
    public static void injectApp(ProfileFragment profileFragment, MainApp mainApp) {
        profileFragment.app = mainApp;
    }

    public static void injectPrefs(ProfileFragment profileFragment, AppPreferences appPreferences) {
        profileFragment.prefs = appPreferences;
    }
}
