/*
 * Moshi model of cart items and a shop voucher id; isDefaultVoucher falls back to false when
 * absent.
 */
package com.dalletor.app.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateTenantVoucherDto(
    val items: List<CreateCartItemDto>,
    val tenantVoucherId: String,
    val isDefaultVoucher: Boolean = false
)
