package com.dalletor.app.views.tracking;

import dagger.internal.Preconditions;

/**
 * Provides the view model key for TrackingViewModel: its fully qualified class name.
 */
public final class TrackingViewModelKeyProvider {
  public static String provide() {
    // This string must equal TrackingViewModel's fully qualified name and must change with it.
    return Preconditions.checkNotNullFromProvides("com.dalletor.app.views.tracking.TrackingViewModel");
  }
}
