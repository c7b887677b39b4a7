package com.dalletor.app.views.checkout;

/**
 * Implemented by the component from BaseCheckoutFragment.generatedComponent() to inject CheckoutFragment.
 */
public interface CheckoutFragmentInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
