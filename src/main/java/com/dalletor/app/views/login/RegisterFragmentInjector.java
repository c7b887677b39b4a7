package com.dalletor.app.views.login;

/**
 * Implemented by the fragment component; Hilt_LoginPhoneVerifyFragment casts its component to this type.
 */
public interface RegisterFragmentInjector {
  /**
   * Sets LoginPhoneVerifyFragment's injected app field from the component.
   */
  void inject(LoginPhoneVerifyFragment fragment);
}
