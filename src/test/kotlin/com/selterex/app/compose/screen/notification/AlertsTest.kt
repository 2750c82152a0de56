/*
 * Sets alerts for game 5017 and checks that they reach the stub server and come back when
 * reopened. Before launch the notification permission is granted and a push token is made. The
 * test selects all alerts, saves, then waits until the server has a record for that token. The
 * saved body must hold a non-empty alarms array. The bell must then read "Alerts on" in the same
 * activity and again after a fresh launch.
 */
package com.selterex.app.compose.screen.notification

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.ui.activities.MainActivity
import com.selterex.testing.ShadowPlayServices
import com.selterex.testing.StubServer
import com.selterex.testing.click
import com.selterex.testing.goOnline
import com.selterex.testing.newPushToken
import com.selterex.testing.settle
import com.selterex.testing.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPlayServices::class])
class AlertsTest {

    @Test
    fun gameAlertsReachTheServerAndReopenAsSaved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted before launch, so the activity starts with the notification permission already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        goOnline()
        // The server files saved alerts under this token, and the test looks them up by it below.
        val token = newPushToken()
        val game = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fixtures-hub.example/cbb/game/5017"), app, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(game).use { scenario ->
            scenario.onActivity { activity ->
                activity.settle { "Matchup" in it }
                activity.click("Set alerts")
                activity.settle { "Save" in it }
                activity.click("Select all")
                activity.click("Save")
                // pushFor returns null until the save arrives, so this waits out the request to
                // the stub server.
                waitFor { server!!.pushFor(token) != null }
                // orEmpty gives the assertion a string even if the record is gone.
                val saved = server!!.pushFor(token).orEmpty()
                // The text only matches when the array starts with an object, so an empty alarms
                // list fails.
                assertTrue(saved, "\"alarms\":[{" in saved)
                // Reopened: the bell now reads "Alerts on" and opens the saved alerts.
                activity.click("Alerts on")
                val sheet = activity.settle { "Save" in it }
                // The reopened sheet must show the saved choices, including the game-start alert.
                assertTrue("$sheet", "At game start" in sheet)
            }
        }
        // Opened again, the game screen's bell starts from the saved alerts.
        ActivityScenario.launch<MainActivity>(game).use { scenario ->
            scenario.onActivity { activity ->
                activity.settle { "Matchup" in it }
                activity.click("Alerts on")
            }
        }
    }

    /**
     * The stub server is started before the class's test and closed after it.
     */
    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
