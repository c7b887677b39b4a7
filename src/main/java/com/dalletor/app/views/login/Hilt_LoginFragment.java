package com.dalletor.app.views.login;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for LoginFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_LoginFragment extends HiltFragment {
  Hilt_LoginFragment() {
  }

  Hilt_LoginFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The casts are unchecked; the component must implement LoginFragmentInjector and the instance
   * must be a LoginFragment.
   */
  @Override
  protected void inject(Object component) {
    ((LoginFragmentInjector) component).inject((LoginFragment) UnsafeCasts.unsafeCast(this));
  }
}
