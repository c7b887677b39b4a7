/*
 * Holds a banner's image, mobile image and link, parsed by Moshi and parcelable.
 */
package com.dalletor.app.models

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BannerDto(
    val id: String?,
    val image: FileDto?,
    val mobileImage: FileDto?,
    val link: String?,
) : Parcelable
