/*
 * Provides the MyReviewViewModel class name as a key; checkNotNullFromProvides throws
 * NullPointerException if that name is null.
 */
package com.dalletor.app.views.myreview;

import dagger.internal.Preconditions;

public final class MyReviewViewModelKeyProvider {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MyReviewViewModelKeys.getViewModelClassName());
    }
}
