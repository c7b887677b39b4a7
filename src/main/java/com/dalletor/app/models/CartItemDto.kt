/*
 * One cart line; Moshi requires id and quantity, and quantity and thumbnail are var so they can
 * change in place.
 */
package com.dalletor.app.models

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CartItemDto(
    val id: String,
    var quantity: Int,
    var thumbnail: FileDto?,
    val product: ProductDto?,
) : Parcelable
