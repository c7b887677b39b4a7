/*
 * Returns the fully qualified CheckoutViewModel class name as a string.
 */
package com.dalletor.app.views.checkout;

public final class CheckoutViewModelName {
  public static String getClassName() {
    return "com.dalletor.app.views.checkout.CheckoutViewModel";
  }
}
