package com.dalletor.app.views.wishlist;

import dagger.internal.Preconditions;

/**
 * Provides the view model key for WishListViewModel: its fully qualified class name.
 */
public final class WishListViewModelKeyProvider {
  /**
   * Must match WishListViewModel's fully qualified name if the class moves.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.dalletor.app.views.wishlist.WishListViewModel");
  }
}
