package com.dalletor.app.views.login;

import com.dalletor.app.MainApp;

/**
 * Sets LoginPhoneFragment's injected field directly, so the field must not be private.
 */
public final class LoginPhoneFragmentMembersInjector {
  /**
   * Writes straight into the fragment's field, replacing any value it already held.
   */
  public static void injectApp(LoginPhoneFragment instance, MainApp app) {
    instance.app = app;
  }
}
