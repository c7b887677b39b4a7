package com.dalletor.app.views.cart;

/**
 * Implemented by the component returned from BaseCartFragment.generatedComponent(), which injects members into a
 * CartFragment.
 */
public interface CartFragmentInjector {
  void injectCartFragment(CartFragment cartFragment);
}
