/*
 * Drives three older View screens and one view model against the StubServer's data, after
 * waitForStartData runs in @Before. Each test launches its activity with extras, then polls with
 * the local waitFor, which drains the main looper, until the expected texts or saved state appear.
 * The draft filter test clicks a row and checks the saved filter only after the scenario closes.
 * The game list test uses DraftFilterActivity only as the owner of a GameListViewModel and walks
 * it through two days of the schedule.
 */
package com.selterex.app.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.appComponent
import com.selterex.app.viewmodel.GameListViewModel
import com.selterex.app.ui.draft.DraftFilterActivity
import com.selterex.app.ui.draft.DraftPickDetailActivity
import com.selterex.app.ui.views.FilterItemView
import com.selterex.domain.usecase.DraftFilterProvider
import com.selterex.testing.StubServer
import com.selterex.testing.descendants
import com.selterex.testing.waitForStartData
import com.sports.schedules.college.basketball.ncaa.R
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** The older View stat detail, draft and game list screens, each started by an intent with its extras, over the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class StatDraftGameListScreensTest {
    /**
     * The application context and its component are shared by every test in the class; app gives
     * access to the repositories and use cases the checks read.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val app = context.appComponent

    @Before
    fun waitForAppData() {
        // Runs before each test, so every screen opens after the helper's wait for start-up data.
        waitForStartData()
    }

    @Test
    fun statDetailShowsTheLeadersOfItsStat() {
        val intent = Intent(context, StatDetailActivity::class.java)
            .putExtra("showPlayers", true).putExtra("index", 0).putExtra("cat", "Offense")
        ActivityScenario.launch<StatDetailActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                // The stand-in's points leader: Rafe Wulmsby, a center with 19.9 points a game.
                waitFor { activity.texts().containsAll(listOf("Points Per Game", "1.", "Rafe Wulmsby  C", "19.9")) }
                // The category extra is expected as the action bar title.
                waitFor { activity.supportActionBar?.title == "Offense" }
            }
        }
    }

    @Test
    fun draftPickDetailShowsThePickOfItsId() {
        // The pick's player is expected as the action bar title, with the round and pick number
        // and the position and team line in the body.
        val intent = Intent(context, DraftPickDetailActivity::class.java).putExtra("draft_id", 6)
        ActivityScenario.launch<DraftPickDetailActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                // The stand-in's sixth pick: Ivo Vrinling, a guard from Marrowfield, taken in round 1.
                waitFor { activity.texts().containsAll(listOf("Round 1, Pick 6", "G • Marrowfield")) }
                waitFor { activity.supportActionBar?.title == "Ivo Vrinling" }
            }
        }
    }

    @Test
    fun draftFilterSavesTheChosenTeam() {
        ActivityScenario.launch(DraftFilterActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val row = { activity.window.decorView.descendants().filterIsInstance<FilterItemView>()
                    .firstOrNull { it.findViewById<TextView>(R.id.label)!!.text.toString() == "Marrowfield" } }
                // row is a lambda, so each poll searches the current view tree rather than keeping
                // one found earlier.
                waitFor { row() != null }
                // The click happens inside the scenario, but the saved filter is checked after it
                // closes, since the save may happen as the screen leaves.
                row()!!.performClick()
            }
        }
        // Marrowfield (team 2) is now the one team whose picks the Compose draft board shows.
        waitFor { (app.draftFilterRepository.get() as DraftFilterProvider).draftFilters.value == setOf(2) }
    }

    @Test
    fun gameListShowsTheGamesOfTheDayItStepsTo() {
        // GameListFragment has no host; its view model comes from the View activities' view-model factory.
        ActivityScenario.launch(DraftFilterActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val model = ViewModelProvider(activity)[GameListViewModel::class.java]
                val schedule = app.createScheduleUseCase()
                val resources = app.resourceProvider.get() as ResourceProvider
                // shown reads the latest emitted state from the flow's replay cache without
                // collecting; it is null before the first emission.
                val shown = { model.scheduleStateFlow.replayCache.lastOrNull() }
                // onResume is what makes the model emit here; cancelResumeJob at the end stops its
                // job before the scenario closes.
                model.onResume()
                // The first title is expected to be nextAvailableDate(today), formatted by
                // ResourceProvider.
                val day = schedule.nextAvailableDate(LocalDate.now())
                waitFor { shown()?.title == resources.formatDate(day) }
                // check throws IllegalStateException on failure; the list must not be empty, and
                // every game in it must start on the shown day.
                check(shown()!!.games.isNotEmpty() && shown()!!.games.all { it.startDay == day })
                // Forward goes to the next day that has games, whatever lies between.
                val next = schedule.days.first { it.isAfter(day) }
                model.navigateDate(true)
                waitFor { shown()?.title == resources.formatDate(next) }
                check(shown()!!.games.isNotEmpty() && shown()!!.games.all { it.startDay == next })
                model.cancelResumeJob()
            }
        }
    }

    private fun AppCompatActivity.texts() =
        window.decorView.descendants().filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /** Runs the main looper until [done] holds (20 s at most). */
    private fun waitFor(done: () -> Boolean) {
        // The timeout is checked before each round of looper work, so a condition that never holds
        // fails with timed out after about 20 s.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor advances the paused main looper's clock by 50 ms and runs the messages due
            // in that span; the sleep gives other threads real time.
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
