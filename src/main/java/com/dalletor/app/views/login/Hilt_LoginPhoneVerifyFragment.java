package com.dalletor.app.views.login;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for LoginPhoneVerifyFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_LoginPhoneVerifyFragment extends HiltFragment {
  Hilt_LoginPhoneVerifyFragment() {
  }

  Hilt_LoginPhoneVerifyFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must implement RegisterFragmentInjector, and the instance must be a
   * LoginPhoneVerifyFragment, or this cast fails at runtime.
   */
  @Override
  protected void inject(Object component) {
    ((RegisterFragmentInjector) component).inject((LoginPhoneVerifyFragment) UnsafeCasts.unsafeCast(this));
  }
}
