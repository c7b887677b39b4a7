/*
 * Supplies GlobalSearchViewModel's class name as a key. The non-null check always passes since the
 * name is a constant.
 */
package com.dalletor.app.views.globalsearch;

import dagger.internal.Preconditions;

public final class GlobalSearchViewModelKeyProvider {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(GlobalSearchViewModelClassName.getClassName());
    }
}
