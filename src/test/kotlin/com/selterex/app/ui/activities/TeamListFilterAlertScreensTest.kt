/*
 * Drives three older View screens against the StubServer's data: a team list opened as a search,
 * the game filter, and a game's alert settings. Each test acts on its screen, then waits with the
 * local waitFor for the result in a repository reached through the app component. The check
 * therefore sees what was saved, not only what the screen shows. @Before waits for start-up data
 * before every test.
 */
package com.selterex.app.ui.activities

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.provider.PlayServicesChecker
import com.selterex.app.ui.appComponent
import com.selterex.app.ui.views.FilterItemView
import com.selterex.app.ui.views.TeamRowView
import com.selterex.domain.model.alarm.AlarmKey
import com.selterex.domain.usecase.ScheduleFilterProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.testing.StubServer
import com.selterex.testing.descendants
import com.selterex.testing.waitForStartData
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.AlarmRepository
import repository.PushTokenRepository
import java.time.Duration

/** The older View team list, game filter and alerts screens, each started by an intent with its extras, over the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class TeamListFilterAlertScreensTest {
    /**
     * Shared by the tests; app is the component whose repositories hold the saved choices.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val app = context.appComponent

    @Before
    fun waitForAppData() {
        waitForStartData()
    }

    @Test
    fun teamListSearchesAndStarsAFavourite() {
        // An ACTION_SEARCH intent with SearchManager.QUERY opens the list already filtered, and
        // lower-case quillon must still match Quillon State.
        val intent = Intent(context, TeamListActivity::class.java).setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "quillon")
        ActivityScenario.launch<TeamListActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val rows = { activity.window.decorView.descendants().filterIsInstance<TeamRowView>().toList() }
                // Waiting for exactly one row named Quillon State lets single() below find that
                // row.
                waitFor { rows().map { it.findViewById<TextView>(R.id.nameView)!!.text.toString() } == listOf("Quillon State") }
                rows().single().findViewById<View>(R.id.favoriteView)!!.performClick()
                // Team 3 must then be the only favourite; a set holding any other id fails the
                // wait.
                waitFor { (app.teamFavorites.get() as TeamFavorites).getFavoriteTeamIds() == setOf(3) }
            }
        }
    }

    @Test
    fun gameFilterSavesTheScheduleFilter() {
        ActivityScenario.launch(GameFilterActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val row = { activity.window.decorView.descendants().filterIsInstance<FilterItemView>().firstOrNull { it.item.label == "Amberline Conference" } }
                waitFor { row() != null }
                row()!!.performClick()
            }
        }
        // Leaving the screen saves the choice where the Compose Schedule reads it.
        waitFor { (app.scheduleFilterRepository.get() as ScheduleFilterProvider).filters.conferences == setOf(1) }
    }

    @Test
    fun notificationSavesTheGameAlert() {
        // As on a device with Play services and a push token.
        (app.playServicesChecker.get() as PlayServicesChecker).resolved = true
        // The token is stored before the screen opens, so it is in place when NotificationActivity
        // starts.
        runBlocking { (app.pushTokenRepositoryProvider.get() as PushTokenRepository).saveToken("view-test-token") }
        // The header for gid 5019 must name the game as Kestwick @ Thistlewood.
        val intent = Intent(context, NotificationActivity::class.java).putExtra("gid", 5019)
        ActivityScenario.launch<NotificationActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val header = activity.findViewById<TextView>(R.id.headerText)!!.text.toString()
                assertTrue(header, "Kestwick @ Thistlewood" in header)
                // Select all, then save; the later check expects game end and close game to be set
                // and gameStart to be non-null.
                activity.findViewById<View>(R.id.selectAllButton)!!.performClick()
                activity.findViewById<View>(R.id.saveButton)!!.performClick()
            }
        }
        val alarms = app.alarmRepositoryProvider.get() as AlarmRepository
        // getAlarm can return null until the save lands; == true turns that null into false, so
        // polling goes on.
        waitFor { alarms.getAlarm(AlarmKey.GameAlarm(5019))?.let { it.gameEnd && it.closeGame && it.gameStart != null } == true }
    }

    /** Runs the main looper until [done] holds (20 s at most). */
    private fun waitFor(done: () -> Boolean) {
        // The deadline is fixed once, so the 20 s limit covers the whole wait, not each round.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Moving the looper clock in 50 ms steps runs delayed messages, and the real sleep
            // lets background saves finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
