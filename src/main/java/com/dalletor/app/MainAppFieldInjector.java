package com.dalletor.app;

import com.dalletor.app.utils.AppPreferences;
import com.squareup.moshi.Moshi;

import repo.AppRepo;

/**
 * Field setters for MainApp.
 */
public final class MainAppFieldInjector {
  public static void setMoshi(MainApp instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void setAppUtils(MainApp instance, AppPreferences appUtils) {
    instance.appUtils = appUtils;
  }

  public static void setAppService(MainApp instance, AppRepo appService) {
    instance.appService = appService;
  }
}
