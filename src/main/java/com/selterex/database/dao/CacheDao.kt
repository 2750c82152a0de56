/*
 * Stores JSON text keyed by a string in the SQLite "settings" table, with the key in the "class"
 * column and the text in "json". Every query runs on the injected dispatcher. save sends non-null
 * text to an insert-or-replace inside a transaction, and sends null text to a delete only when
 * asked.
 */
package com.selterex.database.dao

import android.content.ContentValues
import datasource.CacheDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.AppDatabase
import util.Logger

class CacheDao(
    private val sqLite: AppDatabase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CacheDataSource {
    override suspend fun jsonFor(key: String): String? = withContext(dispatcher) {
        var json: String? = null
        val database = sqLite.readableDatabase
        val c = database.rawQuery("SELECT * FROM settings WHERE class = ?", arrayOf(key))
        // If several rows match, the last row's json wins.
        while (c.moveToNext()) {
            json = c.getString(c.getColumnIndex("json"))
        }
        c.close()
        // Blank or absent text reads as null, so an empty entry looks missing.
        if (json.isNullOrBlank()) {
            null
        } else {
            json
        }
    }

    /**
     * Returns the number of rows deleted, which is zero for an absent key.
     */
    override suspend fun remove(key: String): Int = withContext(dispatcher) {
        sqLite.writableDatabase.delete("settings", "class=?", arrayOf(key))
    }

    override suspend fun save(key: String, json: String?, removeIfNull: Boolean) {
        withContext(dispatcher) {
            when {
                json != null -> saveJson(key, json)
                // With json null and removeIfNull false, the stored entry is left unchanged.
                removeIfNull -> remove(key)
                else -> {
                }
            }
        }
    }

    private suspend fun saveJson(key: String, json: String?) {
        withContext(dispatcher) {
            if (json == null) return@withContext
            val database = sqLite.writableDatabase
            database.beginTransaction()
            // Any failure is logged and not rethrown, and the transaction rolls back because it
            // was never marked successful.
            try {
                val value = ContentValues()
                value.put("json", json)
                value.put("class", key)
                database.replaceOrThrow("settings", null, value)
                database.setTransactionSuccessful()
            } catch (e: Throwable) {
                Logger.error(this, e, "saveJson: $key")
            } finally {
                database.endTransaction()
            }
        }
    }

    companion object
}
