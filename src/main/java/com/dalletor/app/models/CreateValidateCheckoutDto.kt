/*
 * Carries the checkout fields minus payment method, local id, total and the clearCart flag, for
 * Moshi serialization and parceling.
 */
package com.dalletor.app.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(
    generateAdapter = true
)
@Parcelize
data class CreateValidateCheckoutDto(
    val items: List<CreateCartItemDto>,
    val shippingAddress: AddressDto?,
    val type: String,
    val mallVoucherId: String?,
) : Parcelable
