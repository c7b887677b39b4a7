package com.dalletor.app.views.wishlist;

/**
 * Implemented by the fragment component; Hilt_WishListFragment casts its component to this type.
 */
public interface WishlistFragmentInjector {
  /**
   * The base class's cast relies on this exact parameter type.
   */
  void inject(WishListFragment fragment);
}
