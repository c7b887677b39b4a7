/*
 * Moshi model of a trending entry: an id and its text, both optional.
 */
package com.dalletor.app.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrendingDto(
    val id: String?,
    val text: String?
)
