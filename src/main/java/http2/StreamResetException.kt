/*
 * IOException that carries a reset stream's ErrorCode and includes it in its message.
 */
package http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

internal class StreamResetException(
    @JvmField val errorCode: ErrorCode
) : IOException("stream was reset: $errorCode")
