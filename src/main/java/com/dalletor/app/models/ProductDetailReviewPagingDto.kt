/*
 * Holds one page of rows of type T alongside a count and a string-to-string ratings map.
 */
package com.dalletor.app.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailReviewPagingDto<T>(
        var count: Int,
        var rows:List<T>,
        var ratings: MutableMap<String, String>)
