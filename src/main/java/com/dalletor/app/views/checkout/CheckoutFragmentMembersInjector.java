/*
 * Assigns the supplied AppPreferences directly to the given CheckoutFragment's prefs field.
 */
package com.dalletor.app.views.checkout;

import com.dalletor.app.utils.AppPreferences;

public final class CheckoutFragmentMembersInjector {
  public static void injectUtils(CheckoutFragment instance, AppPreferences utils) {
    instance.prefs = utils;
  }
}
