/*
 * Starts TeamActivity with tid 1 and checks its four tab titles, the schedule tab's result row and
 * conference, and the team name header. It then selects the last tab and checks the leader texts
 * there. Each check polls with the shared waitFor, then asserts again, so the failure message
 * lists the texts that were shown.
 */
package com.selterex.app.ui.activities

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.selterex.app.SelteRex
import com.selterex.testing.StubServer
import com.selterex.testing.goOnline
import com.selterex.testing.texts
import com.selterex.testing.waitFor
import com.sports.schedules.college.basketball.ncaa.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older View team screen, started by its intent for a team of the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TeamActivityTest {

    @Test
    fun showsTheTeamInItsTabs() {
        val app = ApplicationProvider.getApplicationContext<SelteRex>()
        goOnline()
        // Brindlemoor (team 1) of the Amberline Conference beat Marrowfield 74-68 in game 5001.
        val intent = Intent(app, TeamActivity::class.java).putExtra("tid", 1)
        ActivityScenario.launch<TeamActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
                // Tab titles are checked without waiting, so they must already be set when
                // onActivity runs.
                assertEquals(listOf("Schedule", "Standings", "Team Stats", "Team Leaders"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
                // A result row starts with Win and the score, here Win 74-68 from game 5001; only
                // the start is matched, so anything after it is free.
                val schedule = { shown: List<String> -> shown.any { it.startsWith("Win 74-68") } && "Amberline Conference" in shown }
                waitFor { schedule(activity.texts()) }
                assertTrue("${activity.texts()}", schedule(activity.texts()))
                // startsWith leaves room for more text after the name in the header.
                assertTrue(activity.findViewById<TextView>(R.id.team_name)!!.text.startsWith("Brindlemoor"))

                // The stats tabs: the team's season stats (with its ranks) and its players among the leaders.
                tabs.getTabAt(3)!!.select()
                // Index 3 is Team Leaders by the order checked above.
                waitFor { activity.texts().containsAll(listOf("Points", "Offense")) }
                assertTrue("${activity.texts()}", activity.texts().containsAll(listOf("Points", "Offense")))
            }
        }
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
