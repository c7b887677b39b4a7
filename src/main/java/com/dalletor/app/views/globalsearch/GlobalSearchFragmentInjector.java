/*
 * Implemented by the fragment's component; GeneratedGlobalSearchFragment casts its component to
 * this and calls inject once.
 */
package com.dalletor.app.views.globalsearch;

public interface GlobalSearchFragmentInjector {
    void inject(GlobalSearchFragment searchFragment);
}
