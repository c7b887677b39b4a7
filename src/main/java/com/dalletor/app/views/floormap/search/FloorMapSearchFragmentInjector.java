/*
 * Declares the hook the Hilt base fragment calls, through the generated component, to inject a
 * FloorMapSearchFragment.
 */
package com.dalletor.app.views.floormap.search;

public interface FloorMapSearchFragmentInjector {


    void injectFloorMapSearchFragment( FloorMapSearchFragment fragment);
}
