/*
 * Opens the brand detail for a tenant using the fragment's context; requireContext throws if the
 * fragment is not attached.
 */
package com.dalletor.app.views.productdetail

import com.dalletor.app.models.TenantDto
import app.ui2.openBrandDetail

private class TenantOpenHandler(private val fragment: ProductDetailFragment) : (TenantDto) -> Unit {
    override fun invoke(tenant: TenantDto): Unit = openBrandDetail(fragment.requireContext(), tenant)
}
