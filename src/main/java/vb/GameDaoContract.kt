/*
 * Declares suspending reads and writes of stored Game records. Single-game lookups by id return a
 * nullable Game. The other reads return lists: games by date, week, team, id set or schedule
 * filters, and the schedule's days, week ids and start times. Removal and saving take whole lists
 * of games.
 */
package vb

import com.selterex.domain.model.game.Game
import com.selterex.domain.model.schedule.filter.ScheduleFilters
import java.time.Instant
import java.time.LocalDate

/**
 * Stored games, looked up by id, date, week, team and schedule filters.
 */
interface GameDaoContract {
    suspend fun anyGamesInProgress(): Boolean
    suspend fun game(gameId: Int): Game?
    suspend fun gameTodayOrFuture(gameId: Int): Game?
    suspend fun gamesForDate(date: LocalDate): List<Game>
    suspend fun gamesForFilters(leagueIds: Set<Int>, conferenceIds: ArrayList<Int>, filters: ScheduleFilters, weekId: String, date: LocalDate): List<Game>
    suspend fun gamesForIds(gameIds: Set<Int>): List<Game>
    suspend fun gamesForTeam(teamId: Int): List<Game>
    /**
     * Takes a start date and a count of days along with the team id.
     */
    suspend fun gamesForTeamForDays(teamId: Int, date: LocalDate, days: Int): List<Game>
    suspend fun gamesForWeek(week: String): List<Game>
    suspend fun remove(games: List<Game>)
    suspend fun removeAll()
    suspend fun save(games: List<Game>)
    suspend fun scheduleDays(): List<LocalDate>
    suspend fun scheduleWeekIds(): List<String>
    suspend fun startTimesForDate(date: LocalDate): List<Instant>
}
