package com.dalletor.app.views.login;

/**
 * Implemented by the fragment component; Hilt_LoginFragment casts its component to this type.
 */
public interface LoginFragmentInjector {
  /**
   * The fragment component must implement this, or Hilt_LoginFragment's cast fails.
   */
  void inject(LoginFragment fragment);
}
