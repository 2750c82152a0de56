/*
 * Opens final game 5001 through its web link, switches to the Plays tab and checks the first play
 * line. The tab lists the newest play first, so the first text containing " makes " is the last
 * basket. The two texts after it must be the final score, away then home.
 */
package com.selterex.app.compose.screen.game

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.ui.activities.MainActivity
import com.selterex.testing.StubServer
import com.selterex.testing.click
import com.selterex.testing.goOnline
import com.selterex.testing.screenText
import com.selterex.testing.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GamePlaysTest {

    /** 5001 is Marrowfield 68 @ Brindlemoor 74, final; the plays tab lists the newest play first. */
    @Test
    fun finalGamesPlaysEndAtItsScore() {
        // Robolectric's default network lacks a connection; the game and its plays come from the
        // stub server.
        goOnline()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://www.fixtures-hub.example/cbb/game/5001"))
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                waitFor { "Plays" in activity.screenText() }
                activity.click("Plays")
                waitFor { activity.screenText().any { " makes " in it } }
                val shown = activity.screenText()
                // indexOfFirst gives -1 when no text matches; the next assertion catches that
                // before subList is reached.
                val top = shown.indexOfFirst { " makes " in it }
                assertTrue("$shown", top >= 0)
                // subList(top + 1, top + 3) takes the two texts after the play line: with top = 10
                // it takes indexes 11 and 12, expected to be 68 and then 74.
                assertEquals("$shown", listOf("68", "74"), shown.subList(top + 1, top + 3))
            }
        }
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
