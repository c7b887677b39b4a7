package com.dalletor.app.models.network

import com.dalletor.app.utils.AppPreferences
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends `Authorization: Bearer <session token>` and `Mall-Slug: <selected mall slug>` (when set) and `Accept-Language: <kh|en>` on every request.
 */
class AuthInterceptor(private val prefs: AppPreferences, moshi: Moshi) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // header() replaces any value already set; with no token the request goes without
        // Authorization.
        prefs.sessionToken?.let { request.header("Authorization", "Bearer $it") }
        prefs.selectedMallId?.let { request.header("Mall-Slug", it) }
        // Always sent; getLocalLanguageCode gives the value.
        request.header("Accept-Language", prefs.getLocalLanguageCode())
        return chain.proceed(request.build())
    }
}
