/*
 * Keeps league conferences as serialized JSON text in the json column of a conferences table in
 * AppDatabase, converting with the injected Serializer. Each public method switches to
 * Dispatchers.IO. conferences runs a query and hands the cursor to fetchConferences, which
 * deserializes the rows and closes the cursor. save only inserts rows, so rows already in the
 * table stay unless removeAll runs first.
 */
package com.selterex.database.dao

import ac.logError
import android.content.ContentValues
import android.database.Cursor
import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.league.Conference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vb.ConferenceDaoContract
import storage.AppDatabase

/**
 * All methods in the class are suspending.
 */
class ConferenceDao(
        private val database: AppDatabase,
        private val serializer: Serializer
) : ConferenceDaoContract {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Rows that the serializer returns null for are logged and skipped, so the list can be shorter
     * than the row count. The cursor is closed here, so the caller must not use it afterwards.
     */
    private suspend fun fetchConferences(cursor: Cursor): List<Conference> {
        val list = mutableListOf<Conference>()
        while (cursor.moveToNext()) {
            val str = cursor.getString(cursor.getColumnIndex("json"))
            val conference = serializer.fromJson(str, Conference::class.java)
            if (conference != null) {
                list.add(conference)
            } else {
                logError(message = "deserialization failed\n$str")
            }
        }
        cursor.close()
        return list
    }

    /**
     * There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
     */
    override suspend fun conferences(): List<Conference> = withContext(dispatcher) {
        val cursor = database.readableDatabase.rawQuery("SELECT json FROM conferences", null)
        fetchConferences(cursor)
    }

    override suspend fun removeAll() = withContext(dispatcher) {
        // save never deletes, so this is the only way to clear rows from this DAO.
        database.writableDatabase.execSQL("DELETE FROM conferences")
    }

    override suspend fun save(conferences: List<Conference>) {
        withContext(dispatcher) {
            val db = database.writableDatabase
            conferences.forEach { conference ->
                val values = ContentValues()
                values.put("json", serializer.toJson(conference, Conference::class.java))
                // Each call adds one row per conference in the list. Nothing here checks whether
                // an equal conference is already stored.
                db.insert("conferences", null, values)
            }
        }
    }
}
