/*
 * Pairs a banner image with its text, parsed by Moshi and parcelable.
 */
package com.dalletor.app.models

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BannerOnBoardDto(
    val id: String?,
    val image: FileDto?,
    val text: String?,
) : Parcelable
