package com.dalletor.app.models.network

import kh.t_2

/**
 * Returns the response body when the call succeeded; otherwise parses the error body
 * with [errorParser] and throws with the server's message.
 */
fun <T : Any> t_2<T>.getBodyOrError(errorParser: ApiErrorJsonAdapter): T {
    // On failure the thrown message is the parsed server message, or null when the error body is
    // absent or unparsable.
    if (!e()) {
        val errorString = d()?.h()
        val apiError = errorParser.fromJson(errorString)
        throw Throwable(apiError?.message)
    }
    return a()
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
