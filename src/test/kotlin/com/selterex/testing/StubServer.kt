package com.selterex.testing

import com.selterex.network.ApiConfig
import java.io.File

/**
 * Starts the stand-in data server (stubs/data-server) on a free port of 127.0.0.1 and points the
 * app's base-URL setting at it.
 */
class StubServer : AutoCloseable {
    private val process = ProcessBuilder("python3", File("stubs/data-server/server.py").absolutePath, "--port", "0")
        .redirectError(ProcessBuilder.Redirect.DISCARD)
        .start()

    val baseUrl: String = process.inputStream.bufferedReader().readLine()
        ?.substringAfter("listening on ")?.trimEnd('/')?.plus("/")
        ?: error("the stand-in server did not start")

    init {
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, baseUrl)
    }

    override fun close() {
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
        process.destroy()
    }
}
