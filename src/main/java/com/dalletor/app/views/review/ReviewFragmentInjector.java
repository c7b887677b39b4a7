/*
 * The component implements this so HiltReviewFragment can cast it and inject a ReviewFragment.
 */
package com.dalletor.app.views.review;

public interface ReviewFragmentInjector {
   void injectReviewFragment(ReviewFragment reviewFragment);
}
