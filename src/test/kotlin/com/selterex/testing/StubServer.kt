package com.selterex.testing

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.notification.SportsMessagingService
import com.selterex.app.ui.appComponent
import com.selterex.domain.usecase.TeamRecordProvider
import com.selterex.network.ApiConfig
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import repository.GameRepository
import java.io.File
import java.net.URL
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import java.util.UUID

/**
 * Starts the stand-in data server (stubs/data-server) on a free port of 127.0.0.1, in the device's time zone
 * ([deviceZone]), and points the app's base-URL setting at it.
 */
class StubServer : AutoCloseable {
    private val process = ProcessBuilder("python3", File("stubs/data-server/server.py").absolutePath, "--port", "0", "--tz", deviceZone())
        .redirectError(ProcessBuilder.Redirect.DISCARD)
        .start()

    val baseUrl: String = process.inputStream.bufferedReader().readLine()
        ?.substringAfter("listening on ")?.trimEnd('/')?.plus("/")
        ?: error("the stand-in server did not start")

    init {
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, baseUrl)
    }

    /** What the server keeps for a push token (its stub-only GET /_push). */
    fun pushFor(token: String): String? = runCatching { URL("${baseUrl}_push?pt=$token").readText() }.getOrNull()

    override fun close() {
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
        process.destroy()
    }
}

/**
 * The device's time zone, chosen once a test run and made the JVM's default (again before each test's app, as
 * Robolectric resets the default after each test): a whole-hour zone where the run starts about noon. The server places today's live and final games in the hours before the time it starts, so at any hour
 * of the day they fall on the device's today, and a run never crosses the device's midnight.
 */
fun deviceZone(): String = (System.getProperty("test.device.zone") ?: run {
    val offset = 12 - LocalTime.now(ZoneOffset.UTC).hour
    // Etc/GMT-N is N hours east of UTC.
    (if (offset == 0) "Etc/GMT" else "Etc/GMT" + (if (offset > 0) "-" else "+") + Math.abs(offset))
        .also { System.setProperty("test.device.zone", it) }
}).also { TimeZone.setDefault(TimeZone.getTimeZone(it)) }

/** Gives Robolectric's default network INTERNET, without which the app reads itself as offline. */
fun goOnline() {
    val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
        .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
}

/** Hands the app a made-up push token through its messaging service, as Firebase Messaging does on a phone. */
fun newPushToken(): String = "start-${UUID.randomUUID()}".also {
    Robolectric.buildService(SportsMessagingService::class.java).create().get().onNewToken(it)
}

/** Starts the manifest's content providers (androidx.startup's, Firebase's, …) as Android does when the app's process
 *  starts; Robolectric leaves them out. Call it before launching an activity. */
@Suppress("UNCHECKED_CAST")
fun startProviders() {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val providers = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
    for (p in providers.sortedByDescending { it.initOrder }) Robolectric.buildContentProvider(Class.forName(p.name) as Class<ContentProvider>).create(p)
}

/** Online, and the start has loaded the stand-in server's 12 teams and then its games (5019 is tomorrow's Kestwick @ Thistlewood). */
fun waitForStartData() {
    goOnline()
    val app = ApplicationProvider.getApplicationContext<Context>().appComponent
    waitFor { (app.teamRecordProvider.get() as TeamRecordProvider).nonTemporaryTeams.size == 12 }
    waitFor { runBlocking { (app.gameRepository.get() as GameRepository).game(5019) } != null }
}
