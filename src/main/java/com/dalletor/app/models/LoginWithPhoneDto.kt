/*
 * Carries a phone number, code and token, all required, as a parcelable, Moshi-serialisable data
 * class.
 */
package com.dalletor.app.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LoginWithPhoneDto(
    val code: String,
    val phoneNumber: String,
    val token: String,
) : Parcelable
