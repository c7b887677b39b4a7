package com.dalletor.app.models.network

import retrofit2.Response

/**
 * Returns the response body when the call succeeded; otherwise parses the error body
 * with [errorParser] and throws with the server's message.
 */
fun <T : Any> Response<T>.getBodyOrError(errorParser: ApiErrorJsonAdapter): T {
    // On failure the thrown message is the parsed server message, or null when the error body is
    // absent or unparsable.
    if (!isSuccessful) {
        val errorString = errorBody()?.string()
        val apiError = errorParser.fromJson(errorString)
        throw Throwable(apiError?.message)
    }
    return body() as T
}

/**
 * Never throws: any Throwable from block, including one from getBodyOrError, becomes an error
 * result carrying only its message.
 */
fun <T : Any> runForResponse(block: () -> T): ApiResponse<T> {
    return try {
        val data = block()
        ApiResponse.success(data = data)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ApiResponse.error(throwable.message)
    }
}
