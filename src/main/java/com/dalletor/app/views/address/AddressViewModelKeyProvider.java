package com.dalletor.app.views.address;

import cd.a_2;

/**
 * Provides the key for AddressViewModel from its fixed class name.
 */
public final class AddressViewModelKeyProvider implements a_2 {
  public static String getKey() {
    // The key is derived from the fixed class name string.
    return bd.d_2.d(AddressViewModelKey.getClassName());
  }
}
