package com.dalletor.app.views.review;

/**
 * Fully qualified class name of ReviewViewModel.
 */
public final class ReviewViewModelClassName {
  /**
   * Must match the ViewModel's fully qualified name exactly, because it serves as the ViewModel's
   * key.
   */
  public static String getClassName() {
    return "com.dalletor.app.views.review.ReviewViewModel";
  }
}
