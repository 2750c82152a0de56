/*
 * Caches games in a games table. Each row holds the serialized Game in the json column, next to
 * plain columns for its id, league, both teams, both teams' conferences, week id, start time,
 * local date and in-progress flag; the queries filter and sort on these columns. save fills them
 * and inserts with CONFLICT_REPLACE. Every reader queries on Dispatchers.IO and, except the scalar
 * and list helpers, passes its cursor to gamesFrom to rebuild the Game objects. The date column is
 * ISO text, so comparing it as a string orders games by day.
 */
package com.selterex.database.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.schedule.filter.ScheduleFilters
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vb.GameDaoContract
import storage.AppDatabase

class GameDao(
        private val database: AppDatabase,
        private val serializer: Serializer
) : GameDaoContract {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Unlike the conference and division readers, rows that fail to deserialize are dropped
     * without logging. The cursor is closed after the loop, so each caller hands over a fresh
     * cursor and does not touch it again.
     */
    private suspend fun gamesFrom(cursor: Cursor): List<Game> = withContext(dispatcher) {
        val list = mutableListOf<Game>()
        while (cursor.moveToNext()) {
            val str = cursor.getString(cursor.getColumnIndex("json"))
            val game = serializer.fromJson(str, Game::class.java)
            if (game != null) {
                list.add(game)
            }
        }
        cursor.close()
        list
    }

    override suspend fun anyGamesInProgress(): Boolean = withContext(dispatcher) {
        // COUNT(*) always returns exactly one row, so the result is whether that count is above
        // zero. save writes isInProgress here, which SQLite stores as 1 or 0, and use closes the
        // cursor.
        database.readableDatabase.rawQuery("SELECT COUNT(*) FROM games WHERE in_progress = 1", null).use { cursor ->
            cursor.moveToFirst() && cursor.getInt(0) > 0
        }
    }

    /**
     * Returns the first matching row, or null when no row matches or its JSON fails to
     * deserialize.
     */
    override suspend fun game(gameId: Int): Game? = withContext(dispatcher) {
        val cursor = database.readableDatabase.rawQuery(
                "SELECT json FROM games WHERE id = ?",
                arrayOf(gameId.toString())
        )
        gamesFrom(cursor).firstOrNull()
    }

    /**
     * LocalDate.now() uses the device zone, the same zone save uses to compute date, so a game
     * that started earlier today still matches.
     */
    override suspend fun gameTodayOrFuture(gameId: Int): Game? = withContext(dispatcher) {
        val cursor = database.readableDatabase.rawQuery(
                "SELECT json FROM games WHERE id = ? AND date >= ?",
                arrayOf(gameId.toString(), LocalDate.now().toString())
        )
        gamesFrom(cursor).firstOrNull()
    }

    /**
     * Matches the local-zone day that save wrote and sorts the games by start_time.
     */
    override suspend fun gamesForDate(date: LocalDate): List<Game> = withContext(dispatcher) {
        val cursor = database.readableDatabase.rawQuery(
                "SELECT json FROM games WHERE date = ? ORDER BY start_time",
                arrayOf(date.toString())
        )
        gamesFrom(cursor)
    }

    override suspend fun gamesForFilters(leagueIds: Set<Int>, conferenceIds: ArrayList<Int>, filters: ScheduleFilters, weekId: String, date: LocalDate): List<Game> = withContext(dispatcher) {
        // Week based schedules are looked up by week id, the rest by date
        val period = if (weekId.isEmpty()) "date = ?" else "week_id = ?"
        val periodArg = if (weekId.isEmpty()) date.toString() else weekId
        // joinToString separates with ", ", so league ids 3 and 7 become "IN (3, 7)". The ids are
        // placed directly in the SQL text, and only the period value is bound.
        val leagues = leagueIds.joinToString()
        // With an empty conference list the conference condition is left out entirely, so no games
        // are excluded by conference. Otherwise a game matches when either the home or the away
        // conference is in the list.
        val cursor = if (conferenceIds.isEmpty()) {
            database.readableDatabase.rawQuery(
                    "SELECT json FROM games WHERE league_id IN ($leagues) AND $period ORDER BY start_time",
                    arrayOf(periodArg)
            )
        } else {
            val conferences = conferenceIds.joinToString()
            database.readableDatabase.rawQuery(
                    "SELECT json FROM games WHERE league_id IN ($leagues) AND $period" +
                            " AND (home_conference_id IN ($conferences) OR away_conference_id IN ($conferences))" +
                            " ORDER BY start_time",
                    arrayOf(periodArg)
            )
        }
        gamesFrom(cursor)
    }

    override suspend fun gamesForIds(gameIds: Set<Int>): List<Game> = withContext(dispatcher) {
        // The ids are joined directly into the IN list, so {1, 2} gives "id IN (1, 2)". There is
        // no ORDER BY, so the rows come back in SQLite's order.
        val cursor = database.readableDatabase.rawQuery(
                "SELECT json FROM games WHERE id IN (${gameIds.joinToString()})",
                null
        )
        gamesFrom(cursor)
    }

    override suspend fun gamesForTeam(teamId: Int): List<Game> = withContext(dispatcher) {
        // The team id is bound twice because each ? takes its own argument, so home games and away
        // games both match.
        val cursor = database.readableDatabase.rawQuery(
                "SELECT json FROM games WHERE home_team_id = ? OR away_team_id = ? ORDER BY start_time",
                arrayOf(teamId.toString(), teamId.toString())
        )
        gamesFrom(cursor)
    }

    override suspend fun gamesForTeamForDays(teamId: Int, date: LocalDate, days: Int): List<Game> = withContext(dispatcher) {
        // The window is half-open. With days = 3 starting on day D, the rows dated D, D+1 and D+2
        // match, and D+3 is excluded by the "<" test.
        val cursor = database.readableDatabase.rawQuery(
                "SELECT json FROM games WHERE (home_team_id = ? OR away_team_id = ?) AND date >= ? AND date < ?" +
                        " ORDER BY start_time",
                arrayOf(teamId.toString(), teamId.toString(), date.toString(), date.plusDays(days.toLong()).toString())
        )
        gamesFrom(cursor)
    }

    override suspend fun gamesForWeek(week: String): List<Game> = withContext(dispatcher) {
        // Only games saved with a non-null weekNumber have a week_id, so other games never match
        // here.
        val cursor = database.readableDatabase.rawQuery(
                "SELECT json FROM games WHERE week_id = ? ORDER BY start_time",
                arrayOf(week)
        )
        gamesFrom(cursor)
    }

    override suspend fun remove(games: List<Game>) = withContext(dispatcher) {
        // The IN list is built from the games' ids, so games with ids 5 and 9 give "IN (5, 9)".
        database.writableDatabase.execSQL("DELETE FROM games WHERE id IN (${games.joinToString { it.id.toString() }})")
    }

    override suspend fun removeAll() = withContext(dispatcher) {
        database.writableDatabase.execSQL("DELETE FROM games")
    }

    override suspend fun save(games: List<Game>) {
        withContext(dispatcher) {
            val db = database.writableDatabase
            games.forEach { game ->
                val values = ContentValues()
                values.put("id", game.id)
                values.put("json", serializer.toJson(game, Game::class.java))
                values.put("league_id", game.leagueId)
                values.put("home_team_id", game.homeId)
                values.put("away_team_id", game.awayId)
                // Conference ids are looked up when the game is saved, so a later change to a
                // team's conference reaches this row only after the game is saved again.
                values.put("home_conference_id", database.conferenceIdOf(game.homeId))
                values.put("away_conference_id", database.conferenceIdOf(game.awayId))
                // week_id is written only when weekNumber is non-null; otherwise it is null, which
                // keeps the game out of the week queries and out of scheduleWeekIds.
                values.put("week_id", game.weekNumber?.let { game.weekId })
                // Instant.toString() writes ISO-8601 text, which startTimesForDate reads back with
                // Instant.parse.
                values.put("start_time", game.start.toString())
                // date is the local day of start in the device's zone. The date-based queries
                // depend on this column, so a zone change shifts the day that earlier rows fall
                // on.
                values.put("date", game.start.atZone(ZoneId.systemDefault()).toLocalDate().toString())
                values.put("in_progress", game.isInProgress)
                // With CONFLICT_REPLACE, a row that clashes with a unique or primary key is
                // deleted and this one is inserted, so saving the same game again does not fail.
                db.insertWithOnConflict("games", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
    }

    override suspend fun scheduleDays(): List<LocalDate> = withContext(dispatcher) {
        // Returns each local day that has at least one stored game, once, in ascending order
        // because ISO date text sorts by day.
        database.readableDatabase.rawQuery("SELECT DISTINCT date FROM games ORDER BY date", null).use { cursor ->
            val days = mutableListOf<LocalDate>()
            while (cursor.moveToNext()) {
                days.add(LocalDate.parse(cursor.getString(0)))
            }
            days
        }
    }

    override suspend fun scheduleWeekIds(): List<String> = withContext(dispatcher) {
        // Rows without a week id are skipped, and DISTINCT lists each week once.
        database.readableDatabase.rawQuery(
                "SELECT DISTINCT week_id FROM games WHERE week_id IS NOT NULL ORDER BY date",
                null
        ).use { cursor ->
            val weekIds = mutableListOf<String>()
            while (cursor.moveToNext()) {
                weekIds.add(cursor.getString(0))
            }
            weekIds
        }
    }

    override suspend fun startTimesForDate(date: LocalDate): List<Instant> = withContext(dispatcher) {
        // Reads start times for one local day, parses them back from the text that save wrote, and
        // closes the cursor through use.
        database.readableDatabase.rawQuery(
                "SELECT start_time FROM games WHERE date = ? ORDER BY start_time",
                arrayOf(date.toString())
        ).use { cursor ->
            val startTimes = mutableListOf<Instant>()
            while (cursor.moveToNext()) {
                startTimes.add(Instant.parse(cursor.getString(0)))
            }
            startTimes
        }
    }
}
