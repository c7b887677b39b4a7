package com.dalletor.app.views.orderDetail;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for OrderDetailFragment (see HiltFragment): injects it through its injector. */
public abstract class BaseFragment extends HiltFragment {
  BaseFragment() {
  }

  BaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException if the component is not an OrderDetailFragmentInjector.
   */
  @Override
  protected void inject(Object component) {
    ((OrderDetailFragmentInjector) component).inject((OrderDetailFragment) UnsafeCasts.unsafeCast(this));
  }
}
