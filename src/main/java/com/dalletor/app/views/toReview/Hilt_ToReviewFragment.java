package com.dalletor.app.views.toReview;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base for ToReviewFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_ToReviewFragment extends HiltFragment {
  Hilt_ToReviewFragment() {
  }

  Hilt_ToReviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must implement ToReviewFragmentInjector; any other type throws
   * ClassCastException here.
   */
  @Override
  protected void inject(Object component) {
    ((ToReviewFragmentInjector) component).inject((ToReviewFragment) UnsafeCasts.unsafeCast(this));
  }
}
