/*
 * Builds the widget's RemoteViewsFactory from SportsWidgetService and checks the row for game
 * 5012: both scores, and a star drawable only beside the favourite home team. The test first makes
 * team 7 a favourite and waits until that is stored. It then runs the factory's onCreate and
 * onDataSetChanged and waits until the day's rows include the game.
 */
package com.selterex.app.widget

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.selterex.app.ui.appComponent
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.selterex.testing.StubServer
import com.selterex.testing.waitFor
import com.selterex.testing.waitForStartData
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home-screen widget: the rows its RemoteViewsFactory builds from the stand-in server's day. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    @Test
    fun rowsShowTodaysScoresAndTheFavouritesStar() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        waitForStartData()
        val teams = context.appComponent.teamRecordProvider.get() as TeamRecordProvider
        val favorites = context.appComponent.teamFavorites.get() as TeamFavorites
        // Saved off the main thread, which has to run for the save to end.
        thread { runBlocking { favorites.toggleFavorite(teams.getTeamById(7)) } }
        // The factory is built only after this holds, so its rows are made with team 7 already a
        // favourite.
        waitFor { favorites.containsFavoriteId(7) }
        // A bare Intent() is passed to onGetViewFactory, and Robolectric creates the service
        // without any binding.
        val factory = Robolectric.buildService(SportsWidgetService::class.java).create().get().onGetViewFactory(Intent())
        factory.onCreate()
        // After onCreate, onDataSetChanged is called as a widget host would before reading rows;
        // the count may still lack the game, so the next line waits.
        factory.onDataSetChanged()
        // Game 5012 ended earlier today: Thistlewood 60 @ Dunhallow 78, the favourite.
        waitFor { (0 until factory.count).any { factory.getItemId(it) == 5012L } }
        // getItemId gives the game id, so the row's position is found by id rather than assumed;
        // apply inflates the RemoteViews into a real view tree that findViewById can search.
        val row = factory.getViewAt((0 until factory.count).first { factory.getItemId(it) == 5012L }).apply(context, FrameLayout(context))
        val text = { id: Int -> row.findViewById<TextView>(id)!! }
        assertEquals(listOf("60", "78"), listOf(text(R.id.away_score).text.toString(), text(R.id.home_score).text.toString()))
        // compoundDrawables[2] is the right-hand drawable, which is expected beside the home team,
        // the favourite, and absent beside the away team.
        assertNotNull(text(R.id.home_name).compoundDrawables[2])
        assertNull(text(R.id.away_name).compoundDrawables[2])
    }

    companion object {
        private var server: StubServer? = null
        @BeforeClass @JvmStatic fun startServer() { server = StubServer() }
        @AfterClass @JvmStatic fun stopServer() { server?.close() }
    }
}
