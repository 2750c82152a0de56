/*
 * Saves teams and games in the file database dao-test.db, then checks two things. gamesForFilters
 * should keep games that are in the given leagues, fall on the given day, and have either side in
 * one of the listed conferences, with no conference filter when that list is empty. scheduleDays
 * should return the stored game days.
 */
package com.selterex.database.dao

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.schedule.filter.ScheduleFilters
import com.selterex.domain.model.team.Team
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.AppDatabase
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameDaoTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val database = AppDatabase(context, "dao-test.db", null, 25)
    private val serializer = Serializer()
    private val games = GameDao(database, serializer)
    private val today = LocalDate.now()

    /**
     * Every game starts at 19:00 in the default zone on the given day, so it stays on that day
     * when read back in the same zone.
     */
    private fun game(id: Int, home: Int, away: Int, day: LocalDate, league: Int = 9) =
        Game(id = id, leagueId = league, homeId = home, awayId = away,
            start = day.atTime(19, 0).atZone(ZoneId.systemDefault()).toInstant())

    @Test
    fun filtersByLeagueDayAndEitherSidesConference() = runBlocking {
        // The team conferences are: team 1 in 10, team 2 in 20, and teams 3 and 4 both in 30.
        TeamDao(database, serializer).save(
            listOf(Team(id = 1, leagueId = 9, conferenceId = 10), Team(id = 2, leagueId = 9, conferenceId = 20),
                Team(id = 3, leagueId = 9, conferenceId = 30), Team(id = 4, leagueId = 9, conferenceId = 30))
        )
        // Game 4 is tomorrow and game 5 is in league 7, so only games 1 to 3 match league 9 today.
        games.save(
            listOf(game(1, 1, 3, today), game(2, 4, 2, today), game(3, 3, 4, today),
                game(4, 1, 2, today.plusDays(1)), game(5, 1, 2, today, league = 7))
        )

        val all = games.gamesForFilters(setOf(9), arrayListOf(), ScheduleFilters.Empty, "", today)
        assertEquals(listOf(1, 2, 3), all.map { it.id }.sorted())

        // Game 1 matches through its home team (conference 10), game 2 through its away team
        // (conference 20), and game 3 is dropped because both its teams are in 30.
        val conferences = games.gamesForFilters(setOf(9), arrayListOf(10, 20), ScheduleFilters.Empty, "", today)
        assertEquals(listOf(1, 2), conferences.map { it.id }.sorted())

        // Four saved games fall on today, yet today appears once, ahead of tomorrow.
        assertEquals(listOf(today, today.plusDays(1)), games.scheduleDays())
    }
}
