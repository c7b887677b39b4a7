/*
 * Describes one item by product id and quantity, with an optional tenant voucher and
 * default-voucher flag, for Moshi serialization and parceling.
 */
package com.dalletor.app.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(
    generateAdapter = true
)
@Parcelize
data class CreateCartItemDto(
    val quantity: Int,
    val productId: String,
    val tenantVoucherId: String? = null,
    val isDefaultVoucher: Boolean = false,
) : Parcelable
