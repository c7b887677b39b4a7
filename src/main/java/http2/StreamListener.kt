/*
 * Callback interface that reports stream events (reset, request headers, response headers and
 * data) by stream id, with NONE as a shared default implementation.
 */
package http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface StreamListener {
    fun onReset(streamId: Int, errorCode: ErrorCode)
    fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean
    fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean
    @Throws(IOException::class)
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean

    companion object {
        @JvmField
        val NONE: StreamListener = NoOpStreamListener()
        
        // Accepts every pushed stream and discards its data.
        private class NoOpStreamListener : StreamListener {
            override fun onReset(streamId: Int, errorCode: ErrorCode) {}
            override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean = true
            override fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean = true
            @Throws(IOException::class)
            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean {
                // Skipping exactly byteCount bytes consumes the data without reading it, so the
                // source advances past it.
                source.skip(byteCount.toLong())
                return true
            }
        }
    }
}
