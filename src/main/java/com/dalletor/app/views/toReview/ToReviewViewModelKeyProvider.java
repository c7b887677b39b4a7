package com.dalletor.app.views.toReview;

import dagger.internal.Preconditions;

/**
 * Provides the view model key for ToReviewViewModel: its fully qualified class name.
 */
public final class ToReviewViewModelKeyProvider {
  public static String provide() {
    // This string must equal ToReviewViewModel's fully qualified name and must change with it.
    return Preconditions.checkNotNullFromProvides("com.dalletor.app.views.toReview.ToReviewViewModel");
  }
}
