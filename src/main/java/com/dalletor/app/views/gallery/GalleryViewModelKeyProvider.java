package com.dalletor.app.views.gallery;

import checks.ClassNameUtils;

import providers.ViewModelKeyProvider;

public final class GalleryViewModelKeyProvider implements ViewModelKeyProvider {
    /**
     * The key is derived from the class name string, so renaming the view model requires updating
     * that string.
     */
    public static String getKey() {
        return ClassNameUtils.getKeyFromClassName(GalleryViewModelClassName.getClassName());
    }
}
