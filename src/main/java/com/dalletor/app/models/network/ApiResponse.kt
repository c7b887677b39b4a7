/*
 * Wraps a call's outcome as a success flag with either data or an error message and status code;
 * onSuccess and onError return the same instance, so they can be chained.
 */
package com.dalletor.app.models.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResponse<T : Any>(
    val success: Boolean,
    val data: T?,
    val statusCode: Int?,
    val message: String?
) {

    inline fun onSuccess(action: (T?) -> Unit): ApiResponse<T> {
        if (success) action(data)
        return this
    }

    inline fun onError(action: (String?) -> Unit): ApiResponse<T> {
        if (!success) action(message)
        return this
    }

    /**
     * Runs whether or not the call succeeded and returns Unit, so it can only end a chain.
     */
    inline fun onDone(action: () -> Unit) {
        action()
    }

    companion object {
        fun <T : Any> success(data: T?): ApiResponse<T> =
            ApiResponse(success = true, data = data, statusCode = null,  message = null)

        /**
         * Data is always null here, and statusCode is null unless the caller passes one.
         */
        fun <T : Any> error(message: String?, statusCode: Int? = null): ApiResponse<T> =
            ApiResponse(false, null, statusCode = statusCode, message = message)
    }
}
