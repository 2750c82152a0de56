/*
 * Creates the SQLite schema, rebuilds it empty on any upgrade, and stores leagues and teams as
 * json rows upserted by id. The query methods return a raw Cursor that the caller must close,
 * while the two id helpers read and close their own cursor. The team queries read the home and
 * away team ids from the games table.
 */
package storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.league.League
import com.selterex.domain.model.team.Team

/**
 * The app's SQLite file: games, teams, leagues, conferences, divisions, alarms and the key/json
 * cache (settings). Rows hold the model as json, beside the columns the DAOs query by.
 */
class AppDatabase(
    context: Context?,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    private val serializer = Serializer()

    /**
     * Runs only when the file is new, and again from onUpgrade after every table has been dropped.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // Games keep their json beside the league, team, conference, week, time and in_progress
        // columns that queries filter on.
        db.execSQL(
            "CREATE TABLE games (id INTEGER PRIMARY KEY, json TEXT, league_id INTEGER, home_team_id INTEGER," +
                " away_team_id INTEGER, home_conference_id INTEGER, away_conference_id INTEGER, week_id TEXT," +
                " start_time TEXT, date TEXT, in_progress INTEGER)"
        )
        db.execSQL("CREATE TABLE teams (id INTEGER PRIMARY KEY, json TEXT, league_id INTEGER, conference_id INTEGER)")
        db.execSQL("CREATE TABLE leagues (id INTEGER PRIMARY KEY, json TEXT)")
        db.execSQL("CREATE TABLE conferences (json TEXT)")
        db.execSQL("CREATE TABLE divisions (json TEXT)")
        // One row per compound id, with one integer column per alarm type.
        db.execSQL(
            "CREATE TABLE alarm (compound_id TEXT PRIMARY KEY, game_start INTEGER, score INTEGER, game_end INTEGER," +
                " period_end INTEGER, overtime INTEGER, close_game INTEGER, lead_change INTEGER, red_zone INTEGER)"
        )
        // A key/json cache: the class column is the key, and each key holds one json value.
        db.execSQL("CREATE TABLE settings (class TEXT PRIMARY KEY, json TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // An upgrade discards every stored row rather than migrating it, then recreates empty
        // tables.
        TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS $it") }
        onCreate(db)
    }

    /**
     * Each league goes in its own insert with no surrounding transaction, so a failure midway
     * keeps the leagues already written.
     */
    suspend fun saveLeagues(leagues: List<League>) {
        val db = writableDatabase
        leagues.forEach { league ->
            val values = ContentValues()
            values.put("id", league.id)
            values.put("json", serializer.toJson(league, League::class.java))
            // CONFLICT_REPLACE overwrites by id: saving league 5 twice leaves one row that holds
            // the second json.
            db.insertWithOnConflict("leagues", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    /**
     * The caller owns the returned Cursor and must close it.
     */
    fun queryLeagues(): Cursor = readableDatabase.rawQuery("SELECT json FROM leagues", null)

    fun deleteLeagues() = writableDatabase.execSQL("DELETE FROM leagues")

    /**
     * Same upsert as saveLeagues, plus the league and conference columns that conferenceIdOf reads
     * back.
     */
    suspend fun saveTeams(teams: List<Team>) {
        val db = writableDatabase
        teams.forEach { team ->
            val values = ContentValues()
            values.put("id", team.id)
            values.put("json", serializer.toJson(team, Team::class.java))
            values.put("league_id", team.leagueId)
            values.put("conference_id", team.conferenceId)
            db.insertWithOnConflict("teams", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    fun queryTeams(): Cursor = readableDatabase.rawQuery("SELECT json FROM teams", null)

    /** Teams that play in at least one game that belongs to a week. */
    fun queryTeamsPlayingOnWeeks(): Cursor = readableDatabase.rawQuery(
        "SELECT json FROM teams WHERE id IN (SELECT home_team_id FROM games WHERE week_id IS NOT NULL" +
            " UNION SELECT away_team_id FROM games WHERE week_id IS NOT NULL)",
        null
    )

    /** Ids of the teams that play in more than [games] stored games. */
    fun queryTeamIdsWithMoreThan(games: Int): List<Int> = readableDatabase.rawQuery(
        "SELECT team_id FROM (SELECT home_team_id AS team_id FROM games UNION ALL SELECT away_team_id FROM games)" +
            " GROUP BY team_id HAVING COUNT(*) > CAST(? AS INTEGER)",
        arrayOf(games.toString())
    ).use { cursor ->
        val ids = mutableListOf<Int>()
        // UNION ALL counts each game once for its home team and once for its away team. With games
        // 2, a team in three games has COUNT 3 and is returned. The CAST makes the bound text
        // compare as a number.
        while (cursor.moveToNext()) {
            ids.add(cursor.getInt(0))
        }
        // Empty when no team passes the threshold; use closes the cursor after this list is
        // returned.
        ids
    }

    fun deleteTeams() = writableDatabase.execSQL("DELETE FROM teams")

    /** The conference of a stored team, or null when the team is not stored. */
    fun conferenceIdOf(teamId: Int): Int? = readableDatabase.rawQuery(
        "SELECT conference_id FROM teams WHERE id = ?",
        arrayOf(teamId.toString())
    ).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else null }

    companion object {
        /**
         * Must name every table that onCreate makes; a table left out would survive an upgrade and
         * make its CREATE TABLE fail.
         */
        private val TABLES = listOf("games", "teams", "leagues", "conferences", "divisions", "alarm", "settings")
    }
}
