package com.dalletor.app.views.tenantglobal;

import dagger.internal.Preconditions;

/**
 * Provides the view model key for TenantGlobalViewModel: its fully qualified class name.
 */
public final class TenantGlobalViewModelKeyProvider {
  public static String provide() {
    // This string must equal TenantGlobalViewModel's fully qualified name, so renaming or moving
    // the class means changing it.
    return Preconditions.checkNotNullFromProvides("com.dalletor.app.views.tenantglobal.TenantGlobalViewModel");
  }
}
