/*
 * Wraps one nullable deeplink string for Moshi parsing and parceling.
 */
package com.dalletor.app.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(
    generateAdapter = true
)
@Parcelize
data class DeepLinkDto(
    val deeplink: String?,
) : Parcelable
