/*
 * Stores the given AppPreferences in the fragment's preferences field, which must be visible from
 * this package.
 */
package com.dalletor.app.views.address;

import com.dalletor.app.utils.AppPreferences;

public final class PickAddressFragmentFieldInjector {

  public static void injectPreferences(PickAddressFragment pickAddressFragment,
      AppPreferences appPreferences) {
    pickAddressFragment.preferences = appPreferences;
  }

}
