/*
 * Lets a component inject members into a CheckoutConfirmFragment instance.
 */
package com.dalletor.app.views.checkout;

public interface ConfirmFragmentInjector {
  void injectConfirmFragment(CheckoutConfirmFragment checkoutConfirmFragment);
}
