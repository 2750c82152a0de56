/*
 * Opens the team screen through a view deep link for team 1 and checks that the team's name and
 * its five tab titles all appear. A StubServer serves the data for the whole class.
 */
package com.selterex.app.compose.screen.team

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.ui.activities.MainActivity
import com.selterex.testing.StubServer
import com.selterex.testing.settle
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeamTopBarTest {

    @Test
    fun teamScreenShowsNameAndTabs() {
        // An ACTION_VIEW intent with a team URL drives MainActivity through its link handling
        // rather than a plain launcher start.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://www.fixtures-hub.example/cbb/team/1"))
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val expected = listOf("5 Brindlemoor", "Schedule", "Stats", "Player Stats", "Standings", "Roster")
                val shown = activity.settle { it.containsAll(expected) }
                // The shown text is passed as the failure message, so a missing title is reported
                // next to what did appear.
                assertTrue("$shown", shown.containsAll(expected))
            }
        }
    }

    companion object {
        /**
         * The server starts once before the first test and is closed after the last; if
         * startServer threw, the field stays null and stopServer does nothing.
         */
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
