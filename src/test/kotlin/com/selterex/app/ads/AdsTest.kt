/*
 * Launches MainActivity under Robolectric against a stub server and checks the Schedule screen's
 * ads by listening to log records. A handler on the root java.util.logging logger keeps the logger
 * name of each record whose message starts with the ad-request marker. A Robolectric shadow of
 * UserMessagingPlatform counts consent lookups. Each test zeroes that count and attaches the
 * handler before launch, then detaches the handler after the test. One test expects requests to
 * run from AdMob to the back-fill adapter and a WebView to appear. The other saves a remove-ads
 * purchase first and expects no request, no ad view and no consent lookup.
 */
package com.selterex.app.ads

import android.content.Context
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.selterex.app.AppComponentImpl
import com.selterex.app.SelteRex
import com.selterex.app.ui.activities.MainActivity
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.testing.StubServer
import com.selterex.testing.descendants
import com.selterex.testing.goOnline
import com.selterex.testing.settle
import java.util.logging.Handler
import java.util.logging.LogManager
import java.util.logging.LogRecord
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The Schedule screen's ad slots and the consent request, through the launched app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AdsTest.AskedConsent::class])
class AdsTest {

    /** The ad adapters that asked their SDK for an ad, in order (the adapters' own log lines). */
    private val requests = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * Keeps only the logger name, which for the adapters' lines is their class name. Flush and
     * close have nothing to do because nothing is buffered here.
     */
    private val adLog = object : Handler() {
        override fun publish(r: LogRecord) { if (r.message.startsWith("~ ad requested")) requests += r.loggerName }
        override fun flush() {}
        override fun close() {}
    }

    /** Robolectric's default network lacks INTERNET; offline, AdProvider waits instead of trying the next ad. */
    @Before
    fun online() {
        goOnline()
        // Added on the root logger, so records from every named logger reach it through parent
        // handlers.
        LogManager.getLogManager().getLogger("").addHandler(adLog)
        // The count lives in a companion object and outlives each test instance. It must be zeroed
        // here, or the no-consent test would see the lookups of a test run before it.
        AskedConsent.asked = 0
    }

    @After
    fun detach() = LogManager.getLogManager().getLogger("").removeHandler(adLog)

    @Test
    fun adSlotsRunTheWaterfallToBackFill() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.settle(30_000) { "BackFillAdapter" in requests }
                // The test waited until the back-fill adapter appeared, so the first request must
                // be AdMob's and the last the back-fill one.
                assertEquals("AdMobAdapter", requests.first())
                assertEquals("BackFillAdapter", requests.last())
                // A back-filled ad shows as a WebView somewhere in the window's view tree.
                assertTrue(activity.window.decorView.descendants().any { it is WebView })
                // At least one consent lookup must have happened while ads were on.
                assertTrue(AskedConsent.asked > 0)
            }
        }
    }

    @Test
    fun removedAdsShowNoSlotAndNoConsent() {
        val app = ApplicationProvider.getApplicationContext<SelteRex>()
        val appConfig = (app.generatedComponent() as AppComponentImpl).appConfigProvider.get() as AppConfigProvider
        // Saved before launch, so the activity starts with ads already removed; runBlocking waits
        // for the suspending save.
        runBlocking { appConfig.saveRemoveAdsPurchased(true) }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.settle(20_000)
                // With ads removed no adapter logs a request, so the list must stay empty.
                assertEquals(emptyList<String>(), requests.toList())
                // Neither a back-fill WebView nor an AdMob AdView may be anywhere in the window.
                assertTrue(activity.window.decorView.descendants().none { it is WebView || it is com.google.android.gms.ads.AdView })
                // No consent lookup may happen when ads are removed.
                assertEquals(0, AskedConsent.asked)
            }
        }
    }

    /** Counts the app's asks for consent information from the UMP stand-in, which still answers. */
    @Implements(UserMessagingPlatform::class)
    class AskedConsent {
        companion object {
            var asked = 0

            /**
             * Robolectric calls this in place of the static
             * UserMessagingPlatform.getConsentInformation. It counts the call, then runs the real
             * method through Shadow.directlyOn, so the app still gets consent information.
             */
            @Implementation @JvmStatic
            fun getConsentInformation(context: Context): ConsentInformation {
                asked++
                return Shadow.directlyOn(UserMessagingPlatform::class.java, "getConsentInformation",
                    ClassParameter.from(Context::class.java, context))
            }
        }
    }

    /**
     * One stub server serves both tests: it is started before the first test and closed after the
     * last.
     */
    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
