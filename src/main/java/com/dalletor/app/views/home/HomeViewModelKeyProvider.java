package com.dalletor.app.views.home;

import dagger.internal.Preconditions;

/**
 * Provides the view model key for HomeViewModel: its fully qualified class name.
 */
public final class HomeViewModelKeyProvider {
  public static String provide() {
    // This must equal HomeViewModel's fully qualified name. Moving or renaming the class needs
    // this string changed too.
    return Preconditions.checkNotNullFromProvides("com.dalletor.app.views.home.HomeViewModel");
  }
}
