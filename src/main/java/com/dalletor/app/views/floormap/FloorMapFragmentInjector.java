/*
 * Declares the hook the Hilt base fragment calls, through the generated component, to inject a
 * FloorMapFragment.
 */
package com.dalletor.app.views.floormap;

public interface FloorMapFragmentInjector {
    void injectFloorMapFragment(FloorMapFragment floorMapFragment);
}
