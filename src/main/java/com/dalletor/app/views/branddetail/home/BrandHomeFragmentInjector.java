/*
 * Injection entry point: BrandHomeFragmentBase casts its component to this type and calls inject.
 */
package com.dalletor.app.views.branddetail.home;

public interface BrandHomeFragmentInjector {
  void inject(BrandHomeFragment brandHomeFragment);
}
