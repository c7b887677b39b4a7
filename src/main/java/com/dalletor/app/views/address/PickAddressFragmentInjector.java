/*
 * Injection entry point: PickAddressFragmentBase casts its component to this type and calls
 * inject.
 */
package com.dalletor.app.views.address;

public interface PickAddressFragmentInjector {
  void inject(PickAddressFragment pickAddressFragment);
}
