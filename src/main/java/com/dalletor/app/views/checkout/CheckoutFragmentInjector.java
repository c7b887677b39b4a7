package com.dalletor.app.views.checkout;

/**
 * Implemented by the component from BaseCheckoutFragment.b() to inject CheckoutFragment.
 */
public interface CheckoutFragmentInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
