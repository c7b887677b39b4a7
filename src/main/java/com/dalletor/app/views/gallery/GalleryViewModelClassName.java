/*
 * Returns GalleryViewModel's fully qualified name as a constant string, which
 * GalleryViewModelKeyProvider uses as its key.
 */
package com.dalletor.app.views.gallery;

public final class GalleryViewModelClassName {
    public static String getClassName() {
        return "com.dalletor.app.views.gallery.GalleryViewModel";
    }
}
