package com.dalletor.app.views.login;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for LoginPhoneFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_LoginPhoneFragment extends HiltFragment {
  Hilt_LoginPhoneFragment() {
  }

  Hilt_LoginPhoneFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must implement OtpFragmentInjector, and the instance must be a
   * LoginPhoneFragment, or this cast fails.
   */
  @Override
  protected void inject(Object component) {
    ((OtpFragmentInjector) component).inject((LoginPhoneFragment) UnsafeCasts.unsafeCast(this));
  }
}
