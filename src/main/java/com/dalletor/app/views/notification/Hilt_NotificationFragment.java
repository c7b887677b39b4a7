package com.dalletor.app.views.notification;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for NotificationFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_NotificationFragment extends HiltFragment {
  Hilt_NotificationFragment() {
  }

  Hilt_NotificationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException if the component is not a NotificationFragmentInjector.
   */
  @Override
  protected void inject(Object component) {
    ((NotificationFragmentInjector) component).inject((NotificationFragment) UnsafeCasts.unsafeCast(this));
  }
}
