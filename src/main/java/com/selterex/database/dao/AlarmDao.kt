/*
 * Stores alarm settings as rows of the SQLite table alarm, keyed by the AlarmKey string, and reads
 * them back as a map. Every public method runs its database work on the injected dispatcher, which
 * is IO by default. readAlarms and insertOrReplaceAlarms share one column encoding, with flags as
 * 1 or 0 and a null gameStart as -1, so changing one needs the same change in the other.
 */
package com.selterex.database.dao

import android.content.ContentValues
import android.database.Cursor
import com.selterex.domain.model.alarm.Alarm
import com.selterex.domain.model.alarm.AlarmKey
import datasource.AlarmDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.AppDatabase
import util.Logger

class AlarmDao(
    private val sqLite: AppDatabase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AlarmDataSource {
    /**
     * Builds the map by walking the cursor to its end and then closes it, so the caller must not
     * reuse the cursor. Rows whose compound_id AlarmKey.from rejects are skipped, and a later row
     * with an equal key overwrites an earlier one.
     */
    private fun readAlarms(cursor: Cursor): Map<AlarmKey, Alarm> {
        val alarms = mutableMapOf<AlarmKey, Alarm>()

        while (cursor.moveToNext()) {
            val key =
                AlarmKey.from(cursor.getString(cursor.getColumnIndex("compound_id")))
                    ?: continue
            // A stored game_start of -1 reads back as null, the inverse of the write path, and any
            // flag value other than 1 reads as false.
            alarms[key] = Alarm(
                gameStart = cursor.getInt(cursor.getColumnIndex("game_start"))
                    .let { if (it == -1) null else it },
                score = cursor.getInt(cursor.getColumnIndex("score")) == 1,
                gameEnd = cursor.getInt(cursor.getColumnIndex("game_end")) == 1,
                periodEnd = cursor.getInt(cursor.getColumnIndex("period_end")) == 1,
                overtime = cursor.getInt(cursor.getColumnIndex("overtime")) == 1,
                closeGame = cursor.getInt(cursor.getColumnIndex("close_game")) == 1,
                leadChange = cursor.getInt(cursor.getColumnIndex("lead_change")) == 1,
                redZone = cursor.getInt(cursor.getColumnIndex("red_zone")) == 1
            )
        }

        cursor.close()
        return alarms
    }

    private fun insertOrReplaceAlarms(alarms: Map<AlarmKey, Alarm>) {
        val db = sqLite.getWritableDatabase()
        // All rows commit together. Any failure is logged and rethrown, so the whole map is
        // rolled back and the caller sees the error.
        db.beginTransaction()

        try {
            alarms.forEach { (alarmKey, alarm) ->
                val values = ContentValues()

                values.put("compound_id", alarmKey.key)
                values.put("game_start", alarm.gameStart ?: -1)
                values.put("score", if (alarm.score) 1 else 0)
                values.put("game_end", if (alarm.gameEnd) 1 else 0)
                values.put("period_end", if (alarm.periodEnd) 1 else 0)
                values.put("close_game", if (alarm.closeGame) 1 else 0)
                values.put("overtime", if (alarm.overtime) 1 else 0)
                values.put("lead_change", if (alarm.leadChange) 1 else 0)
                values.put("red_zone", if (alarm.redZone) 1 else 0)

                // Replaces any existing row that conflicts on a unique constraint instead of
                // failing, and throws on other errors so the catch below runs.
                db.replaceOrThrow("alarm", null, values)
            }
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            Logger.error(this, e, "insertOrReplaceAlarms")
            throw e
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, and an empty map still
            // opens and ends a transaction that writes nothing.
            db.endTransaction()
        }
    }

    override suspend fun removeAll(): Int {
        return withContext(dispatcher) {
            sqLite.getWritableDatabase().delete("alarm", "compound_id!=?", arrayOf(""))
        }
    }

    override suspend fun alarms(): Map<AlarmKey, Alarm> {
        return withContext(dispatcher) {
            readAlarms(
                sqLite.getReadableDatabase().rawQuery("SELECT * FROM alarm", emptyArray())
            )
        }
    }

    override suspend fun remove(alarmKey: AlarmKey): Int {
        return withContext(dispatcher) {
            // Returns how many rows matched the key, which is 0 when none did.
            sqLite.getWritableDatabase()
                .delete("alarm", "compound_id=?", arrayOf(alarmKey.key))
        }
    }

    override suspend fun remove(alarmKeys: Set<AlarmKey>) {
        // Deletes the keys in batches of 30 per statement
        withContext(dispatcher) {
            val db = sqLite.getWritableDatabase()

            alarmKeys
                .map { key -> key.key }
                .toMutableList()
                .apply {
                    while (isNotEmpty()) {
                        // take copies up to 30 leading ids, and removeAll here is the list's own
                        // method, which shrinks the list so the loop ends. For 65 keys this issues
                        // deletes of 30, 30 and 5 ids.
                        take(30).also {
                            removeAll(it)

                            // Makes one ? placeholder per id, so three ids give ?,?,? and the ids
                            // are bound as arguments rather than spliced into the SQL.
                            val inClause = it.joinToString(",") { "?" }
                            db.delete("alarm", "compound_id IN ($inClause)", it.toTypedArray())
                        }
                    }
                }
        }
    }

    /** Deletes every alarm row. */
    suspend fun clearAll() {
        removeAll()
    }

    /** Deletes the rows of [alarmKeys], as remove(alarmKeys). */
    suspend fun removeAll(alarmKeys: Set<AlarmKey>) = remove(alarmKeys)

    override suspend fun save(alarms: Map<AlarmKey, Alarm>) {
        // Write errors are rethrown, so this returns normally only if the alarms were saved.
        return withContext(dispatcher) { insertOrReplaceAlarms(alarms) }
    }
}
