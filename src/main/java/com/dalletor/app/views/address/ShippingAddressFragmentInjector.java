/*
 * Injection entry point: ShippingAddressFragmentBase casts its component to this type and calls
 * inject.
 */
package com.dalletor.app.views.address;

public interface ShippingAddressFragmentInjector {
  void inject(ShippingAddressFragment shippingAddressFragment);
}
