/*
 * Provides the MallServicesViewModel class name as a key; checkNotNullFromProvides throws
 * NullPointerException if that name is null.
 */
package com.dalletor.app.views.mallservices;

import dagger.internal.Preconditions;

public final class MallServicesViewModelKeyProvider {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MallServicesViewModelKeys.getViewModelClassName());
    }
}
