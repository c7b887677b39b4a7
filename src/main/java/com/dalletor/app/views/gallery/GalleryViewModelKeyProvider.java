/*
 * Supplies GalleryViewModel's class name as a key. The non-null check always passes because the
 * name is a constant.
 */
package com.dalletor.app.views.gallery;

import dagger.internal.Preconditions;

public final class GalleryViewModelKeyProvider {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(GalleryViewModelClassName.getClassName());
    }
}
