package com.dalletor.app.views.tenantglobal;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for TenantGlobalFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_TenantGlobalFragment extends HiltFragment {
  Hilt_TenantGlobalFragment() {
  }

  Hilt_TenantGlobalFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must implement TenantGlobalFragmentInjector; any other type throws
   * ClassCastException here.
   */
  @Override
  protected void inject(Object component) {
    ((TenantGlobalFragmentInjector) component).inject((TenantGlobalFragment) UnsafeCasts.unsafeCast(this));
  }
}
