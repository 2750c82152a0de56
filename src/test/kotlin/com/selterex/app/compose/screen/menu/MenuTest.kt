/*
 * Launches MainActivity once and taps each drawer item in turn, waiting for a text only that
 * item's screen shows. Items are visited in list order, each starting from the screen the previous
 * item opened. Reordering the list changes which screen each tap starts from.
 */
package com.selterex.app.compose.screen.menu

import androidx.test.core.app.ActivityScenario
import com.selterex.app.ui.activities.MainActivity
import com.selterex.testing.StubServer
import com.selterex.testing.click
import com.selterex.testing.settle
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuTest {

    @Test
    fun eachMenuItemOpensItsScreen() {
        // Each drawer item and a text only its screen shows (from the stand-in server's data where the screen lists data).
        val screens = listOf(
            "Team Favorites & Alerts" to "Teams",
            "News" to "Midseason awards watch list released",
            "Team Standings" to "Standings",
            "Stat Leaders" to "Points Per Game",
            "Draft" to "Round 1",
            "Settings" to "Dark Mode",
            "Remove Ads" to "Remove Ads Subscription",
            "All Games" to "Pick your favorite teams to see their games first.",
        )
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.settle()
                // The same activity is reused, so a failed item can leave later items starting
                // from an unexpected screen.
                for ((item, text) in screens) {
                    activity.click(item)
                    val shown = activity.settle { text in it }
                    // The message names the item and every shown text.
                    assertTrue("$item: $shown", text in shown)
                }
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
