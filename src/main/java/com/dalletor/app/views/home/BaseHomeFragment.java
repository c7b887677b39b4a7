package com.dalletor.app.views.home;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for HomeFragment (see HiltFragment): injects it through its injector. */
public abstract class BaseHomeFragment extends HiltFragment {
  BaseHomeFragment() {
  }

  BaseHomeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The casts are unchecked, so a subclass other than HomeFragment fails with ClassCastException
   * here.
   */
  @Override
  protected void inject(Object component) {
    ((HomeFragmentInjector) component).inject((HomeFragment) UnsafeCasts.unsafeCast(this));
  }
}
