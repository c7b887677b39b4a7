/*
 * Validates one tenant's voucher code against its cart items, then either attaches the first
 * returned voucher to that tenant's group and triggers an update, or ends loading and shows the
 * server message or a fallback error.
 */
package com.dalletor.app.views.checkout

import com.dalletor.app.models.CreateCartItemDto
import com.dalletor.app.models.ValidateTenantVoucherDto
import com.dalletor.app.models.others.CartItemByTenant
import app.ui2.showError

internal class TenantVoucherValidationCoroutine(private val fragment: CheckoutFragment, private val cartItems: List<CreateCartItemDto>, private val voucherCode: String, private val tenant: CartItemByTenant) {
    suspend fun run() {
        val vm = fragment.vm
        val req = listOf(ValidateTenantVoucherDto(cartItems, voucherCode))
        val res = vm.validateTenantVouchers(req)
        if (res.success) {
            val vouchers = res.data
            // Precondition: tenant must still be in cartItemsByTenant, since indexOf gives -1
            // otherwise and set(-1, …) throws.
            val pos = vm.cartItemsByTenant.indexOf(tenant)
            // A null or empty voucher list leaves the tenant with a null voucher.
            val selected = vouchers?.firstOrNull()
            tenant.voucher = selected
            tenant.isHasDefaultVoucher = false
            vm.cartItemsByTenant = vm.cartItemsByTenant.toMutableList().apply { set(pos, tenant) }
            vm.triggerUpdate()
            kotlinx.coroutines.delay(500)
            fragment.setLoadingState(true, false)
        }
        if (!res.success) {
            val message = res.message
            fragment.setLoadingState(true, false)
            fragment.showError(message ?: "Error validating brand voucher")
        }
    }
}
