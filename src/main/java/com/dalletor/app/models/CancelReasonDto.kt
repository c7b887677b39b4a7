/*
 * Wraps one non-null reason, so Moshi's adapter rejects JSON where it is missing.
 */
package com.dalletor.app.models

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CancelReasonDto(
    val reason: String
) : Parcelable
