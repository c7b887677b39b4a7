package com.dalletor.app.views.wishlist;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for WishListFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_WishListFragment extends HiltFragment {
  Hilt_WishListFragment() {
  }

  Hilt_WishListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must implement WishlistFragmentInjector; any other type throws
   * ClassCastException here.
   */
  @Override
  protected void inject(Object component) {
    ((WishlistFragmentInjector) component).inject((WishListFragment) UnsafeCasts.unsafeCast(this));
  }
}
