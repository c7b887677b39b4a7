/*
 * Error payload whose message is a list of strings; both fields may be null.
 */
package com.dalletor.app.models.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ApiErrors(
    val statusCode: Int?,
    val message: List<String>?,
)
