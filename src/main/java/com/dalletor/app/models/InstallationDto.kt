/*
 * Holds a device's installation record as a Parcelable, Moshi-serialisable data class; only
 * registrationToken lacks a default, so every other field may be omitted.
 */
package com.dalletor.app.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InstallationDto(
    var id: String? = null,
    var registrationToken: String,
    var localeIdentifier: String = "en",
    var badge: Int = 0,
    var apiVersion: String = "1.0",
    var appIdentifier: String = "com.example.shopcenter",
    var appName: String = "ShopCenter",
    var deviceType: String = "android",
    var appVersion: String = "1.0",
    var timeZone: String = "Asia/Phnom_Penh",
) : Parcelable
