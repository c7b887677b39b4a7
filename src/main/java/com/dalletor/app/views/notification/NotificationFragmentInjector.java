package com.dalletor.app.views.notification;

/**
 * Implemented by the fragment component; Hilt_NotificationFragment casts its component to this type.
 */
public interface NotificationFragmentInjector {
  /**
   * Sets NotificationFragment's injected fields from the fragment component.
   */
  void inject(NotificationFragment fragment);
}
