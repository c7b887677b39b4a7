package com.dalletor.app.views.review;

import dagger.internal.Preconditions;

/**
 * Provides the key for {@link ReviewViewModel}.
 */
public final class ReviewViewModelKeyProvider {

  public static String getKey() {
    // Fails if the provided name is null, so the key is never null.
    return Preconditions.checkNotNullFromProvides(ReviewViewModelClassName.getClassName());
  }
}
