/*
 * Holds a type label, a replaceable list of cart items and an optional shop.
 */
package com.dalletor.app.models.others

import com.dalletor.app.models.TenantDto

data class VoucherByType<T>(val type: String, var cartItem: List<T>, val shop: TenantDto?)
