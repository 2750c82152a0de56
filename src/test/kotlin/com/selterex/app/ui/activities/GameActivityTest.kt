/*
 * Starts GameActivity for a result with the gid extra of game 5001, after waiting until the game
 * is in the repository. It then checks the four tab titles, the scores and venue, the share
 * chooser, and the result returned on finish. The share button must start an ACTION_CHOOSER
 * wrapping an ACTION_SEND with a one-line score summary. Finishing must return RESULT_OK with
 * game_activity_closed set.
 */
package com.selterex.app.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.selterex.app.AppComponentImpl
import com.selterex.app.SelteRex
import com.selterex.domain.usecase.GameProvider
import com.selterex.testing.StubServer
import com.selterex.testing.goOnline
import com.selterex.testing.texts
import com.selterex.testing.waitFor
import com.sports.schedules.college.basketball.ncaa.R
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older View game screen, started for a result by its intent for a finished game of the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GameActivityTest {

    @Test
    fun showsTheGameInItsTabsSharesItAndAnswersOnClose() {
        val app = ApplicationProvider.getApplicationContext<SelteRex>()
        goOnline()
        // Game 5001, three days ago in Brindlemoor Arena: Marrowfield 68 @ Brindlemoor 74, with a box score on the server.
        val games = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl).gameRepository.get() as GameProvider
        // The game is read inside runBlocking on each poll; launching before it is stored would
        // open the screen with no game to show.
        waitFor { runBlocking { games.game(5001) } != null }
        val intent = Intent(app, GameActivity::class.java).putExtra("gid", 5001)
        ActivityScenario.launchActivityForResult<GameActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                waitFor { activity.texts().containsAll(listOf("Players", "Field Goals")) }
                val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
                // Tab order is part of the check, because titles are read by index from 0 to
                // tabCount - 1.
                assertEquals(listOf("Matchup", "Plays", "Game Stats", "Player Stats"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
                // Header, matchup (venue), game stats (box score) and player stats: the finished game opens on its plays,
                // so all four tabs are laid out.
                val shown = activity.texts()
                assertTrue("$shown", shown.containsAll(listOf("Marrowfield", "68", "Brindlemoor", "74", "Brindlemoor Arena", "Field Goals", "Players")))

                activity.findViewById<View>(R.id.share_icon)!!.performClick()
                // The chooser start is recorded on the application's shadow, so it is read from
                // there.
                val chooser = shadowOf(app).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                // The typed getParcelableExtra overload exists only from API 33, so the SDK
                // Robolectric runs this test on must be at least that.
                val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                assertEquals(Intent.ACTION_SEND, share.action)
                // The text is the away team and score @ the home team and score, which for game
                // 5001 is Marrowfield 68 @ Brindlemoor 74.
                assertEquals("Marrowfield 68 @ Brindlemoor 74", share.getStringExtra(Intent.EXTRA_TEXT))
                activity.finish()
            }
            // The result is read after onActivity returns, once finish has taken effect.
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertTrue(scenario.result.resultData.getBooleanExtra("game_activity_closed", false))
        }
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
