/*
 * Holds a nullable active-order count that Moshi parses and Android can pass as a Parcelable.
 */
package com.dalletor.app.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(
    generateAdapter = true
)
@Parcelize
data class CountActiveOrderDto(
    val activeCount: Int?
) : Parcelable
