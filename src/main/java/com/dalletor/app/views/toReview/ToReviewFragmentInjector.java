package com.dalletor.app.views.toReview;

/**
 * Implemented by the fragment component; Hilt_ToReviewFragment casts its component to this type.
 */
public interface ToReviewFragmentInjector {
  void inject(ToReviewFragment fragment);
}
