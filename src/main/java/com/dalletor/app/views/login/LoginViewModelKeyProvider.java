package com.dalletor.app.views.login;

import dagger.internal.Preconditions;

/**
 * Provides the view model key for LoginViewModel: its fully qualified class name.
 */
public final class LoginViewModelKeyProvider {
  /**
   * The key is a constant string, so the not-null check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.dalletor.app.views.login.LoginViewModel");
  }
}
