package com.dalletor.app.views.tenantglobal;

/**
 * Implemented by the fragment component; Hilt_TenantGlobalFragment casts its component to this type.
 */
public interface TenantGlobalFragmentInjector {
  void inject(TenantGlobalFragment fragment);
}
