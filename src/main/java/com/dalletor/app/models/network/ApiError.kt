/*
 * Error payload with an optional status code and one message string.
 */
package com.dalletor.app.models.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ApiError(
    val statusCode: Int?,
    val message: String?,
)
