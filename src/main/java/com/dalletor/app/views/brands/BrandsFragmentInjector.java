/*
 * HiltBrandsFragment calls this hook once to fill a BrandsFragment's dependencies.
 */
package com.dalletor.app.views.brands;

public interface BrandsFragmentInjector {
  void injectBrandsFragment(BrandsFragment brandsFragment);
}
