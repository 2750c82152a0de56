/*
 * Reads, stores and clears leagues through AppDatabase, running each call on the IO dispatcher so
 * callers suspend instead of blocking. Reads come back as a cursor of JSON rows, which
 * fetchLeagues turns into League objects.
 */
package com.selterex.database.dao

import ac.logError
import android.database.Cursor
import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.league.League
import datasource.LeagueDaoApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.AppDatabase

internal class LeagueDao(
    private val database: AppDatabase,
    private val serializer: Serializer
): LeagueDaoApi {

    /**
     * Dispatchers.IO is the pool meant for blocking work; every public method switches to it with
     * withContext and resumes the caller once the database call returns.
     */
    private val dispatcher = Dispatchers.IO

    override suspend fun save(leagues: List<League>) {
        withContext(dispatcher) {
            database.saveLeagues(leagues)
        }
    }

    override suspend fun leagues(): List<League> = withContext(dispatcher) {
        // Passing true makes fetchLeagues close the cursor after the last row, so no caller has to
        // close it.
        fetchLeagues(database.queryLeagues(), true)
    }

    override suspend fun removeAll() = withContext(dispatcher) {
        database.deleteLeagues()
    }

    // Deserializes the "json" column of every row; rows that fail to parse are logged and skipped.
    private suspend fun fetchLeagues(cursor: Cursor, close: Boolean): List<League> {
        val leagues = mutableListOf<League>()

        while (cursor.moveToNext()) {
            // The query must return a column named json, because each row is read only from that
            // column.
            val json = cursor.getString(cursor.getColumnIndex("json"))

            val league: League? = serializer.fromJson(json, League::class.java)

            if (league != null) {
                leagues.add(league)
            } else {
                logError(message = "deserialization failed\n$json")
            }
        }

        if (close) {
            cursor.close()
        }

        return leagues
    }

}
