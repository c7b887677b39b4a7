package com.dalletor.app.views.tracking;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for TrackingFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_TrackingFragment extends HiltFragment {
  Hilt_TrackingFragment() {
  }

  Hilt_TrackingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must implement TrackingFragmentInjector; any other type throws
   * ClassCastException here.
   */
  @Override
  protected void inject(Object component) {
    ((TrackingFragmentInjector) component).inject((TrackingFragment) UnsafeCasts.unsafeCast(this));
  }
}
