/*
 * Checks networkRetry. It retries 5xx responses and thrown IOExceptions, returns the body of the
 * first success, and returns null once every attempt fails. It makes retries plus one attempts, up
 * to six, and does not retry 4xx responses.
 */
package com.selterex.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class NetworkRetryTest {

    /**
     * An error response with an empty body and no media type.
     */
    private fun error(code: Int): Response<String> = Response.error(code, "".toResponseBody(null))

    @Test
    fun retriesServerErrorsAndFailuresThenReturnsBody() = runBlocking {
        var calls = 0
        // A delay of 1 keeps the waits between the three attempts short.
        val body = networkRetry(3, Dispatchers.IO, retryDelay = 1) {
            calls++
            when (calls) {
                1 -> error(503)
                2 -> throw IOException("offline")
                else -> Response.success("ok")
            }
        }
        assertEquals("ok", body)
        assertEquals(3, calls)
    }

    @Test
    fun attemptsAreRetriesPlusOneCappedAtSix() = runBlocking {
        var calls = 0
        // Zero retries means a single attempt.
        assertNull(networkRetry(0, Dispatchers.IO, retryDelay = 1) { calls++; error(500) })
        assertEquals(1, calls)

        calls = 0
        // Ten retries would allow eleven attempts, but the cap stops it at six.
        assertNull(networkRetry(10, Dispatchers.IO, retryDelay = 1) { calls++; error(500) })
        assertEquals(6, calls)
    }

    @Test
    fun clientErrorIsNotRetried() = runBlocking {
        var calls = 0
        // A 404 returns null after its only attempt.
        assertNull(networkRetry(5, Dispatchers.IO, retryDelay = 1) { calls++; error(404) })
        assertEquals(1, calls)
    }
}
