package com.dalletor.app.views.home;

/**
 * Implemented by the fragment component; BaseHomeFragment casts its component to this type.
 */
public interface HomeFragmentInjector {
  /**
   * The fragment component must implement this, or BaseHomeFragment's cast fails.
   */
  void inject(HomeFragment fragment);
}
