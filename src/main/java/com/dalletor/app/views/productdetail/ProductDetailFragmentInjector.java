/*
 * Contract the base casts its component to for injecting ProductDetailFragment.
 */
package com.dalletor.app.views.productdetail;

public interface ProductDetailFragmentInjector {
  void injectFragment(ProductDetailFragment injectedFragment);
}
