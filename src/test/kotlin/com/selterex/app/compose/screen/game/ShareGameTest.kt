/*
 * Opens game 5017 through its web link, taps Share and checks that a chooser starts. The chooser
 * must wrap an ACTION_SEND intent whose stream uri opens to readable data. The picture is made
 * some time after the share content is composed, so the test steps the main looper one frame at a
 * time. Between steps it reads the screen text. It stops when Robolectric records a started
 * activity or after 20 s of wall-clock time.
 */
package com.selterex.app.compose.screen.game

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.ui.activities.MainActivity
import com.selterex.testing.StubServer
import com.selterex.testing.click
import com.selterex.testing.goOnline
import com.selterex.testing.screenText
import com.selterex.testing.settle
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareGameTest {

    @Test
    fun shareFiresTheChooserWithTheGamesPicture() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline()
        val game = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fixtures-hub.example/cbb/game/5017"), app, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(game).use { scenario ->
            scenario.onActivity { activity ->
                activity.settle { "Matchup" in it }
                // A second settle lets the screen finish loading after the Matchup text first
                // shows.
                activity.settle()
                activity.click("Share")
                var chooser: Intent? = null
                // A wall-clock limit, because looper time only advances in the 16 ms steps below.
                val end = System.currentTimeMillis() + 20_000
                while (chooser == null && System.currentTimeMillis() < end) {
                    // A frame's time, then the layout a device's frame does (the picture is drawn 300 ms after the share
                    // content is composed, from its laid-out view).
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                    activity.screenText()
                    // nextStartedActivity takes the intent it returns off Robolectric's list, so
                    // the loop stops at the first start.
                    chooser = shadowOf(app).nextStartedActivity
                }
                // A null chooser after 20 s fails here, with a null action.
                assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
                val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                assertEquals(Intent.ACTION_SEND, send.action)
                val picture = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                // Opening the stream through the content resolver proves the uri leads to stored
                // data, not only that one was set.
                assertNotNull(app.contentResolver.openInputStream(picture!!))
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
