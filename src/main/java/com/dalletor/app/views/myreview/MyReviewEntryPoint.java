/*
 * Target type the Hilt base fragment casts its component to before injecting MyReviewFragment.
 */
package com.dalletor.app.views.myreview;

public interface MyReviewEntryPoint {
    void inject(MyReviewFragment fragment);
}
