package com.dalletor.app.views.login;

import com.dalletor.app.utils.AppPreferences;

/**
 * Sets LoginFragment's injected field directly, so the field must not be private.
 */
public final class LoginFragmentMembersInjector {
  /**
   * Must run before LoginFragment reads prefs, since nothing else sets the field.
   */
  public static void injectAppPreferences(LoginFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
