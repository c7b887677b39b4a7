/*
 * Describes a mall as an immutable value that Moshi reads from JSON and that Android can pass
 * between components as a Parcelable.
 */
package com.dalletor.app.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Id, name and slug must be present and non-null in the JSON, while the address, description,
 * images and coordinates may be null.
 */
@Parcelize @JsonClass(generateAdapter = true)
data class MallDto (
    val address: String?,
    val description: String?,
    val id: String,
    val logo: FileDto?,
    val name: String,
    val slug: String,
    val image: FileDto?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable
