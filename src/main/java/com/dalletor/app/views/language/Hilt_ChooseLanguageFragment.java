package com.dalletor.app.views.language;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for ChooseLanguageFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_ChooseLanguageFragment extends HiltFragment {
  Hilt_ChooseLanguageFragment() {
  }

  Hilt_ChooseLanguageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The casts are unchecked; the component must implement LanguageFragmentInjector and the
   * instance must be a ChooseLanguageFragment.
   */
  @Override
  protected void inject(Object component) {
    ((LanguageFragmentInjector) component).inject((ChooseLanguageFragment) UnsafeCasts.unsafeCast(this));
  }
}
