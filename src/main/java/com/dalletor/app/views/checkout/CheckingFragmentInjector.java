/*
 * Lets a component inject members into a CheckoutCheckingFragment instance.
 */
package com.dalletor.app.views.checkout;

public interface CheckingFragmentInjector {
  void injectCheckingFragment(CheckoutCheckingFragment checkoutCheckingFragment);
}
