package com.dalletor.app.views.globalsearch;

import checks.ClassNameUtils;

import providers.ViewModelKeyProvider;

public final class GlobalSearchViewModelKeyProvider implements ViewModelKeyProvider {
    /**
     * The key comes from the class name string, so renaming the view model requires updating that
     * string.
     */
    public static String getKey() {
        return ClassNameUtils.getKeyFromClassName(GlobalSearchViewModelClassName.getClassName());
    }
}
