package com.dalletor.app.views.login;

import com.dalletor.app.MainApp;

/**
 * Sets LoginPhoneVerifyFragment's injected field directly, so the field must not be private.
 */
public final class LoginPhoneVerifyFragmentFieldInjector {
  /**
   * Writes straight into the fragment's field, replacing any value it already held.
   */
  public static void injectApp(LoginPhoneVerifyFragment instance, MainApp app) {
    instance.app = app;
  }
}
