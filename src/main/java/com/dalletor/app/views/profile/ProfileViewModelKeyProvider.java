/*
 * Returns ProfileViewModel's class name as a key, passed through Dagger's not-null check.
 */
package com.dalletor.app.views.profile;

import dagger.internal.Preconditions;

public final class ProfileViewModelKeyProvider {

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(ProfileViewModelClassName.getClassName());
    }
}
