/*
 * Holds a pickup counter's details with nested MallDto and FileDto values, read from JSON and
 * Parcelable.
 */
package com.dalletor.app.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only id is non-null, so the generated adapter rejects JSON without an id.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PickupCounterDto(
    val id: String,

    val time: String?,

    val contact: String?,

    val note: String?,

    val floor: String?,

    val mall: MallDto?,

    val mobileImage: FileDto?,

    val image: FileDto?
): Parcelable
