package com.dalletor.app.views.notification;

import dagger.internal.Preconditions;

/**
 * Provides the view model key for NotificationViewModel: its fully qualified class name.
 */
public final class NotificationViewModelKeyProvider {
  /**
   * The key is a constant string, so the not-null check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.dalletor.app.views.notification.NotificationViewModel");
  }
}
