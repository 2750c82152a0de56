/*
 * Reads, stores and clears teams through AppDatabase on the IO dispatcher. The two team queries
 * return cursors of JSON rows that getTeams decodes into Team objects. The id query returns plain
 * integers and needs no decoding.
 */
package com.selterex.database.dao

import ac.logError
import android.database.Cursor
import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.team.Team
import datasource.TeamDaoApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.AppDatabase

internal class TeamDao(
    private val database: AppDatabase,
    private val serializer: Serializer
): TeamDaoApi {

    private val dispatcher = Dispatchers.IO

    override suspend fun save(teams: List<Team>) {
        withContext(dispatcher) {
            database.saveTeams(teams)
        }
    }

    override suspend fun teams(): List<Team> = withContext(dispatcher) {
        // Both cursor-based reads pass true, so getTeams closes the cursor once every row has been
        // read.
        getTeams(database.queryTeams(), true)
    }

    override suspend fun teamsPlayingOnWeeks(): List<Team> = withContext(dispatcher) {
        getTeams(database.queryTeamsPlayingOnWeeks(), true)
    }

    override suspend fun teamsIdsWithMoreThan(): List<Int> = withContext(dispatcher) {
        // The threshold is always 1 here; the ids come straight from the database and never pass
        // through getTeams.
        database.queryTeamIdsWithMoreThan(1)
    }

    override suspend fun removeAll() = withContext(dispatcher) {
        database.deleteTeams()
    }

    // Deserializes the "json" column of every row; rows that fail to parse are logged and skipped.
    private suspend fun getTeams(cursor: Cursor, close: Boolean): List<Team> {
        val teams = mutableListOf<Team>()

        while (cursor.moveToNext()) {
            // The query must return a column named json, because each row is read only from that
            // column.
            val json = cursor.getString(cursor.getColumnIndex("json"))

            val team: Team? = serializer.fromJson(json, Team::class.java)

            if (team != null) {
                teams.add(team)
            } else {
                logError(message = "deserialization failed\n$json")
            }
        }

        if (close) {
            cursor.close()
        }

        return teams
    }

}
