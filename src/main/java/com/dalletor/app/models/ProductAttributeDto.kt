/*
 * Holds one product attribute as a name and value pair, both nullable.
 */
package com.dalletor.app.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductAttributeDto(
    val name: String?,
    val value: String?
) : Parcelable
