package com.dalletor.app.views.login;

/**
 * Implemented by the fragment component; Hilt_LoginPhoneFragment casts its component to this type.
 */
public interface OtpFragmentInjector {
  /**
   * Sets LoginPhoneFragment's injected fields from the fragment component.
   */
  void inject(LoginPhoneFragment fragment);
}
