/*
 * HiltBrandProductFragment calls this hook once to fill a BrandProductFragment's dependencies.
 */
package com.dalletor.app.views.branddetail.product;

public interface BrandProductInjector {
  void injectBrandProductFragment(BrandProductFragment brandProductFragment);
}
