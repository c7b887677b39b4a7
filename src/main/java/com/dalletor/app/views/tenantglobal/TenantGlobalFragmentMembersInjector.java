package com.dalletor.app.views.tenantglobal;

import com.dalletor.app.utils.AppPreferences;

/**
 * Sets TenantGlobalFragment's injected field directly, so the field must not be private.
 */
public final class TenantGlobalFragmentMembersInjector {
  public static void injectAppPreferences(TenantGlobalFragment instance, AppPreferences appPreferences) {
    // This writes the lateinit field directly; reading the field before this runs throws.
    instance.appPreferences = appPreferences;
  }
}
