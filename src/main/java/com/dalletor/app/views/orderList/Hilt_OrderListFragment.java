package com.dalletor.app.views.orderList;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for OrderListFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_OrderListFragment extends HiltFragment {
  Hilt_OrderListFragment() {
  }

  Hilt_OrderListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Throws ClassCastException if the component is not an OrderListFragmentInjector.
   */
  @Override
  protected void inject(Object component) {
    ((OrderListFragmentInjector) component).inject((OrderListFragment) UnsafeCasts.unsafeCast(this));
  }
}
