/*
 * Contract the base casts its component to for injecting ProductListFragment.
 */
package com.dalletor.app.views.productlist;

public interface ProductListFragmentInjector {
  void injectFragment(ProductListFragment injectedFragment);
}
