/*
 * HiltBrandInfoFragment calls this hook once to fill a BrandInfoFragment's dependencies.
 */
package com.dalletor.app.views.branddetail.info;

public interface BrandInfoInjector {
  void injectBrandInfoFragment(BrandInfoFragment brandInfoFragment);
}
