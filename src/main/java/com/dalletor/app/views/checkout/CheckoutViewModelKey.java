package com.dalletor.app.views.checkout;

import dagger.internal.Preconditions;

/**
 * Key derived from the CheckoutViewModel class name through checkNotNullFromProvides.
 */
public final class CheckoutViewModelKey {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(CheckoutViewModelName.getClassName());
  }
}
