/*
 * Moshi model of a mall voucher id and a total price, both required.
 */
package com.dalletor.app.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateMallVoucherDto(
    val mallVoucherId: String,
    val totalPrice: Double
)
