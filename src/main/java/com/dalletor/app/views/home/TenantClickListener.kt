/*
 * Opens brand detail for a tapped TenantDto with the fragment's context. requireContext throws if
 * the fragment is no longer attached.
 */
package com.dalletor.app.views.home

import com.dalletor.app.models.TenantDto
import app.ui2.openBrandDetail

internal class TenantClickListener(
  private val fragment: HomeFragment
) : Function1<TenantDto, Unit> {
  override operator fun invoke(tenant: TenantDto) {
    openBrandDetail(fragment.requireContext(), tenant)
  }
}
