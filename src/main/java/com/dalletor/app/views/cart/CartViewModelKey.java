package com.dalletor.app.views.cart;

import dagger.internal.Preconditions;

/**
 * Exposes a key derived from the CartViewModel class name via checkNotNullFromProvides.
 */
public final class CartViewModelKey {
  /**
   * The key stays stable only while the class name string matches CartViewModel's real name.
   */
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(CartViewModelName.getClassName());
  }
}
