/*
 * Starts MainActivity with Robolectric's connectivity reporting no network and expects the No
 * internet connection message. The API base URL is pointed at a local port with nothing listening,
 * and no StubServer is started for this class.
 */
package com.selterex.app.provider

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.ui.activities.MainActivity
import com.selterex.network.ApiConfig
import com.selterex.testing.settle
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfflineStartTest {

    @Test
    fun startWithoutConnectivityShowsTheOfflineMessage() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // Both the default network flag and the active network info are cleared, so a check
        // through either API sees no connection.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val text = activity.settle { "No internet connection" in it }
                assertTrue(text.toString(), "No internet connection" in text)
            }
        }
    }

    companion object {
        // Offline: nothing listens on this port of this machine.
        @BeforeClass @JvmStatic fun noServer() { System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:1/") }
        /**
         * The property is cleared after the class, so later test classes in the same JVM are not
         * left pointed at the unused port.
         */
        @AfterClass @JvmStatic fun clear() { System.clearProperty(ApiConfig.BASE_URL_PROPERTY) }
    }
}
