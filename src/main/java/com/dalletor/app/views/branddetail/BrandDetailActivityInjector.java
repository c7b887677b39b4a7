/*
 * Injection entry point: BrandDetailActivityBase casts its component to this type and calls
 * inject.
 */
package com.dalletor.app.views.branddetail;

public interface BrandDetailActivityInjector {
  void inject(BrandDetailActivity brandDetailActivity);
}
