/*
 * Static setters write a Moshi, an AppPreferences and an AeonRepo directly into a MainApp's moshi,
 * prefs and repo fields; each call overwrites the field, and no argument is checked for null.
 */
package com.dalletor.app;

import com.dalletor.app.utils.AppPreferences;
import com.squareup.moshi.Moshi;

import app.repo.AeonRepo;

/**
 * Field setters for MainApp.
 */
public final class MainAppFieldInjector {
  public static void setMoshi(MainApp instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void setAppUtils(MainApp instance, AppPreferences appUtils) {
    instance.prefs = appUtils;
  }

  public static void setAppService(MainApp instance, AeonRepo appService) {
    instance.repo = appService;
  }
}
