/*
 * Forwards a tenant cart group to the checkout fragment, which shows the voucher sheet for that
 * tenant.
 */
package com.dalletor.app.views.checkout

import com.dalletor.app.models.others.CartItemByTenant

internal class CartItemHandler(private val fragment: CheckoutFragment) {
    fun handleCartItem(cartItem: CartItemByTenant) {
        fragment.showTenantVoucherSheet(cartItem)
    }
}
