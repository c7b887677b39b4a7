/*
 * Checks JSON handling with the Moshi instance the app builds itself. A mall with nested files
 * round-trips while an extra key is present, and a missing required field raises
 * JsonDataException. runForResponse with getBodyOrError turns a server error body into a failed
 * result carrying that body's message, while a success keeps its data.
 */
package com.dalletor.app.models

import com.dalletor.app.models.network.ApiError
import com.dalletor.app.models.network.ApiErrorJsonAdapter
import com.dalletor.app.models.network.getBodyOrError
import com.dalletor.app.models.network.runForResponse
import com.dalletor.app.utils.NetworkModule
import com.squareup.moshi.JsonDataException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

/** The app's JSON through its own Moshi (NetworkModule) and hand-written adapters, and ApiResponse's error mapping. */
class JsonAdaptersTest {
    private val moshi = NetworkModule().provideMoshi()

    @Test fun mallReadsNestedFilesAndWritesThemBack() {
        // extra sits alongside the mall's fields and image is an explicit null; parsing is
        // expected to succeed anyway.
        val json = """{"id":"mall-1","slug":"riverside","name":"Riverside Mall","address":"1 River Rd","extra":[1,2],
            "logo":{"id":"f1","url":"http://x/logo.png"},"image":null,"latitude":11.5,"longitude":104.9}"""
        val adapter = moshi.adapter(MallDto::class.java)
        val mall = adapter.fromJson(json)!!
        assertEquals("riverside", mall.slug)
        assertEquals("http://x/logo.png", mall.logo?.url)
        assertNull(mall.image)
        // Writing the parsed mall and reading it back must give an equal object, so the adapter's
        // writer and reader agree.
        assertEquals(mall, adapter.fromJson(adapter.toJson(mall)))
    }

    @Test fun aMissingRequiredFieldIsRefused() {
        val adapter = moshi.adapter(MallDto::class.java)
        val error = runCatching { adapter.fromJson("""{"id":"mall-1","name":"Riverside Mall"}""") }.exceptionOrNull()
        assertTrue(error is JsonDataException)
        // The message must name slug, one of the fields this JSON leaves out.
        assertTrue(error!!.message!!.contains("slug"))
    }

    @Test fun aServerErrorBecomesAnErrorResponseWithItsMessage() {
        val body = """{"statusCode":400,"message":"Enter a valid phone number"}""".toResponseBody("application/json".toMediaType())
        // Response.error builds a 400 reply whose body is the JSON error, and getBodyOrError reads
        // it with ApiErrorJsonAdapter.
        val result = runForResponse { Response.error<String>(400, body).getBodyOrError(ApiErrorJsonAdapter(moshi)) }
        assertFalse(result.success)
        assertEquals("Enter a valid phone number", result.message)
        assertNull(result.data)

        val ok = runForResponse { Response.success("fine").getBodyOrError(ApiErrorJsonAdapter(moshi)) }
        assertTrue(ok.success)
        assertEquals("fine", ok.data)
        assertEquals(ApiError(400, "x"), ApiErrorJsonAdapter(moshi).fromJson("""{"statusCode":400,"message":"x"}"""))
    }
}
