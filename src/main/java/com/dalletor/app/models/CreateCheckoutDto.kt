/*
 * Request body combining cart item entries, an optional payment method and shipping address, a
 * type string, an optional mall voucher, a local id and a total.
 */
package com.dalletor.app.models

import android.os.Parcelable
import com.dalletor.app.models.others.PaymentMethods
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * When the JSON omits clearCart, Moshi's generated adapter falls back to the Kotlin default of
 * true.
 */
@JsonClass(
    generateAdapter = true
)
@Parcelize
data class CreateCheckoutDto(
    val items: List<CreateCartItemDto>,
    val paymentMethod: PaymentMethods?,
    val shippingAddress: AddressDto?,
    val type: String,
    val mallVoucherId: String?,
    val clearCart: Boolean = true,
    val localId: String,
    val total: Double,
) : Parcelable
