package com.dalletor.app.views.checkout;

import bd.d_2;

/**
 * Key derived from the CheckoutViewModel class name through d_2.d.
 */
public final class CheckoutViewModelKey implements cd.a_2 {
  public static String getKey() {
    return d_2.d(CheckoutViewModelName.getClassName());
  }
}
