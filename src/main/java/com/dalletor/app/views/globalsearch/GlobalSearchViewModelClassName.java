/*
 * Returns GlobalSearchViewModel's fully qualified name as a constant, used as a key by
 * GlobalSearchViewModelKeyProvider.
 */
package com.dalletor.app.views.globalsearch;

public final class GlobalSearchViewModelClassName {
    public static String getClassName() {
        return "com.dalletor.app.views.globalsearch.GlobalSearchViewModel";
    }
}
