/*
 * Pairs a count with a list of rows of type T for JSON decoding.
 */
package com.dalletor.app.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageResultDto<T>(
    var count: Int,
    var rows: List<T>
) {
}
