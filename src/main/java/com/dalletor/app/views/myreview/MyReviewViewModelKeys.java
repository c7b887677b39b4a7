/*
 * Returns MyReviewViewModel's fully qualified class name as a fixed string for the key provider.
 */
package com.dalletor.app.views.myreview;

public final class MyReviewViewModelKeys {
    public static final String getViewModelClassName() {
        return "com.dalletor.app.views.myreview.MyReviewViewModel";
    }
}
