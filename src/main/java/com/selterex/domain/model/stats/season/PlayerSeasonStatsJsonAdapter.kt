/*
 * Converts PlayerSeasonStats to and from a JSON object with keys i and s. Both keys are required:
 * reading rejects an explicit null at once and a missing key after the object closes, and writing
 * always emits both.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlayerSeasonStatsJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerSeasonStats>() {

    /**
     * selectName returns 0 for i and 1 for s, in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("i", "s")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "playerIndex")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "stats"
        )

    override fun toJson(writer: JsonWriter, stats: PlayerSeasonStats?) {
        if (stats == null) {
            // A null value is refused; use nullSafe to write nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("i")
        intAdapter.toJson(writer, stats.playerIndex)

        writer.name("s")
        listOfStringAdapter.toJson(writer, stats.stats)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PlayerSeasonStats {
        var playerIndex: Int? = null
        var stats: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    playerIndex = intAdapter.fromJson(reader)
                    if (playerIndex == null) {
                        throw Util.unexpectedNull("playerIndex", "i", reader)
                    }
                }
                1 -> {
                    stats = listOfStringAdapter.fromJson(reader)
                    if (stats == null) {
                        throw Util.unexpectedNull("stats", "s", reader)
                    }
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Keys may come in any order; presence is checked only here, so a missing i or s throws
        // with both the property name and its JSON key.
        return PlayerSeasonStats(
            playerIndex = playerIndex ?: throw Util.missingProperty("playerIndex", "i", reader),
            stats = stats ?: throw Util.missingProperty("stats", "s", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlayerSeasonStats)"
}
