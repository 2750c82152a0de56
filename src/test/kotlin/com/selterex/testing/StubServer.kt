package com.selterex.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.selterex.network.ApiConfig
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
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

/** Gives Robolectric's default network INTERNET, without which the app reads itself as offline. */
fun goOnline() {
    val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
        .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
}
