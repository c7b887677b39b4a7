/*
 * Assigns the given AppPreferences instance directly to a ChooseMallFragment's prefs field.
 */
package com.dalletor.app.views.choosemall;

import com.dalletor.app.utils.AppPreferences;

public final class ChooseMallFragmentFieldInjector {
  public static void injectUtils(
      ChooseMallFragment chooseMallFragment, AppPreferences utils) {
    chooseMallFragment.prefs = utils;
  }
}
