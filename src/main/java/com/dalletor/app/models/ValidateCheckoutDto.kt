/*
 * Moshi model of a checkout check: per-shop order info plus the non-null voucher, shipping,
 * discount, sub and grand totals.
 */
package com.dalletor.app.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateCheckoutDto(
    val items: List<TenantOrderInfoDto>,
    val voucherTotal: Double,
    val mallVoucherTotal: Double,
    val shippingTotal: Double,
    val discountTotal: Double,
    val subTotal: Double,
    val total: Double
)
