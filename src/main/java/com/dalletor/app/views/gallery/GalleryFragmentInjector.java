/*
 * Implemented by the fragment's component; GeneratedGalleryFragment casts its component to this
 * type and calls inject once per fragment.
 */
package com.dalletor.app.views.gallery;

public interface GalleryFragmentInjector {
    void inject(GalleryFragment galleryFragment);
}
