/*
 * Static setters write a MainApp and an AppPreferences directly into a MainActivity's app and
 * prefs fields, overwriting them with no null check.
 */
package com.dalletor.app;

import com.dalletor.app.utils.AppPreferences;

/**
 * Field setters for MainActivity.
 */
public final class MainActivityFieldInjector {
  public static void setMainApp(MainActivity instance, MainApp mainApp) {
    instance.app = mainApp;
  }

  public static void setAppUtils(MainActivity instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
