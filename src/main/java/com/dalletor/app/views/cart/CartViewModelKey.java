package com.dalletor.app.views.cart;

import bd.d_2;

import cd.a_2;

/**
 * Exposes a key derived from the CartViewModel class name via d_2.d.
 */
public final class CartViewModelKey implements a_2 {
  /**
   * The key stays stable only while the class name string matches CartViewModel's real name.
   */
  public static String getKey() {
    return d_2.d(CartViewModelName.getClassName());
  }
}
