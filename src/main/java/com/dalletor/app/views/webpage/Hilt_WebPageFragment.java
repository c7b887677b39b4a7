package com.dalletor.app.views.webpage;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for WebPageFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_WebPageFragment extends HiltFragment {
  Hilt_WebPageFragment() {
  }

  Hilt_WebPageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must implement WebPageFragmentInjector; any other type throws ClassCastException
   * here.
   */
  @Override
  protected void inject(Object component) {
    ((WebPageFragmentInjector) component).inject((WebPageFragment) UnsafeCasts.unsafeCast(this));
  }
}
