/*
 * Returns the fully qualified CartViewModel class name as a string.
 */
package com.dalletor.app.views.cart;

public final class CartViewModelName {
  public static String getClassName() {
    return "com.dalletor.app.views.cart.CartViewModel";
  }
}
