/*
 * Lists item ids as strings, which Moshi serializes and Parcelize makes parcelable.
 */
package com.dalletor.app.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(
    generateAdapter = true
)
@Parcelize
data class DeleteCartItemsDto(
    val itemIds: List<String>,
) : Parcelable
