/*
 * Static setters that assign the injected MainApp and AppPreferences directly to
 * ProfileSettingFragment's fields, which must therefore be reachable from this package.
 */
package com.dalletor.app.views.setting;

import com.dalletor.app.MainApp;

import com.dalletor.app.utils.AppPreferences;

/**
 * Assigns injected dependencies to the fields of {@link ProfileSettingFragment}.
 */
public final class ProfileSettingFragmentFieldInjector {
  public static void injectMainApp(ProfileSettingFragment instance, MainApp obj) {
    instance.mainApp = obj;
  }

  public static void injectAppUtils(ProfileSettingFragment instance, AppPreferences obj) {
    instance.appPreferences = obj;
  }
}
