/*
 * Keeps league divisions as serialized JSON text in the json column of a divisions table in
 * AppDatabase, converting with the injected Serializer. Each public method switches to
 * Dispatchers.IO. divisions runs a query and hands the cursor to fetchDivisions, which
 * deserializes the rows and closes the cursor. save only inserts rows, so rows already in the
 * table stay unless removeAll runs first.
 */
package com.selterex.database.dao

import ac.logError
import android.content.ContentValues
import android.database.Cursor
import com.selterex.data.serialization.Serializer
import com.selterex.domain.model.league.Division
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vb.DivisionDaoContract
import storage.AppDatabase

/**
 * All methods in the class are suspending.
 */
class DivisionDao(
        private val database: AppDatabase,
        private val serializer: Serializer
) : DivisionDaoContract {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Rows that the serializer returns null for are logged and skipped, so the list can be shorter
     * than the row count. The cursor is closed here, so the caller must not use it afterwards.
     */
    private suspend fun fetchDivisions(cursor: Cursor): List<Division> {
        val list = mutableListOf<Division>()
        while (cursor.moveToNext()) {
            val str = cursor.getString(cursor.getColumnIndex("json"))
            val division = serializer.fromJson(str, Division::class.java)
            if (division != null) {
                list.add(division)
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
    override suspend fun divisions(): List<Division> = withContext(dispatcher) {
        val cursor = database.readableDatabase.rawQuery("SELECT json FROM divisions", null)
        fetchDivisions(cursor)
    }

    override suspend fun removeAll() = withContext(dispatcher) {
        // save never deletes, so this is the only way to clear rows from this DAO.
        database.writableDatabase.execSQL("DELETE FROM divisions")
    }

    override suspend fun save(divisions: List<Division>) {
        withContext(dispatcher) {
            val db = database.writableDatabase
            divisions.forEach { division ->
                val values = ContentValues()
                values.put("json", serializer.toJson(division, Division::class.java))
                // Each call adds one row per division in the list. Nothing here checks whether an
                // equal division is already stored.
                db.insert("divisions", null, values)
            }
        }
    }
}
