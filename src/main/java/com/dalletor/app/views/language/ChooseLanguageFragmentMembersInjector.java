package com.dalletor.app.views.language;

import com.dalletor.app.utils.AppPreferences;

/**
 * Sets ChooseLanguageFragment's injected field directly, so the field must not be private.
 */
public final class ChooseLanguageFragmentMembersInjector {
  /**
   * Without this call, reading appPreferences throws UninitializedPropertyAccessException.
   */
  public static void injectAppPreferences(ChooseLanguageFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
