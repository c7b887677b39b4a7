/*
 * Carries a payment link's data, read from JSON and passed between screens as a Parcelable; every
 * field may be null.
 */
package com.dalletor.app.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi generates the JSON adapter and Parcelize writes the Parcelable code, so instances can
 * travel in a Bundle.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentLinkDto(
    val url: String?,

    val hash: String?,

    val amount: Double?,

    val tranId: String?,

    val paymentOption: String?,

    val requestTime: String?,

    val returnUrl: String?,

    val returnParams: String?,

    val cancelUrl: String?,

    val continueShoppingUrl: String?,

    val merchantId: String?,

    val lifetime: Int?
): Parcelable
