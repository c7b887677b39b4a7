package com.dalletor.app.views.webpage;

import com.dalletor.app.utils.AppPreferences;

/**
 * Sets WebPageFragment's injected field directly, so the field must not be private.
 */
public final class WebPageFragmentMembersInjector {
  public static void injectAppPreferences(WebPageFragment instance, AppPreferences appPreferences) {
    // This writes the lateinit field directly; reading it earlier throws.
    instance.appPreferences = appPreferences;
  }
}
