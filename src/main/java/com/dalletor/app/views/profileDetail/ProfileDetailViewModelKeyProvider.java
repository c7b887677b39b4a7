/*
 * Returns ProfileDetailViewModel's class name as its key, after Dagger's not-null check on
 * provided values.
 */
package com.dalletor.app.views.profileDetail;

import dagger.internal.Preconditions;

public final class ProfileDetailViewModelKeyProvider {

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(ProfileDetailViewModelClassName.getClassName());
    }
}
