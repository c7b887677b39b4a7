/*
 * Declares the hook the Hilt base fragment calls, through the generated component, to inject a
 * SearchFragment.
 */
package com.dalletor.app.views.discount.search;

public interface SearchFragmentInjector {
    void injectSearchFragment(SearchFragment searchFragment);

}
