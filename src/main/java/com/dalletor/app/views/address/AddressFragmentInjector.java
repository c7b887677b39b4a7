/*
 * Injection entry point: AddressFragmentBase casts its component to this type and calls inject.
 */
package com.dalletor.app.views.address;

public interface AddressFragmentInjector {
  void inject(AddressFragment addressFragment);
}
