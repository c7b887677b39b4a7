/*
 * Implemented by the fragment's component; GeneratedDetailGlobalSearchFragment casts its component
 * to this and calls inject once.
 */
package com.dalletor.app.views.globalsearch;

public interface DetailGlobalSearchFragmentInjector {
    void inject(DetailGlobalSearchFragment detailSearchFragment);
}
