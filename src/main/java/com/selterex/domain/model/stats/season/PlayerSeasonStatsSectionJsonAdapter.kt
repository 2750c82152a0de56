/*
 * Converts PlayerSeasonStatsSection to and from a JSON object with keys l, h and p. Each field
 * goes through its own delegate adapter, obtained from the Moshi instance once at construction.
 * The player rows use whatever adapter Moshi supplies for PlayerSeasonStats. All three keys are
 * required when reading and are always written.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlayerSeasonStatsSectionJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerSeasonStatsSection>() {

    /**
     * selectName returns 0, 1 or 2 in this key order, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("l", "h", "p")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "headers"
        )
    /**
     * Element adapter for each entry in p; Moshi resolves it for PlayerSeasonStats, so the rules
     * for row format live there.
     */
    private val listOfPlayerSeasonStatsAdapter: JsonAdapter<List<PlayerSeasonStats>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PlayerSeasonStats::class.java),
            emptySet(),
            "stats"
        )

    override fun toJson(writer: JsonWriter, statsSection: PlayerSeasonStatsSection?) {
        if (statsSection == null) {
            // Null sections are refused; wrap with nullSafe to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("l")
        stringAdapter.toJson(writer, statsSection.label)

        writer.name("h")
        listOfStringAdapter.toJson(writer, statsSection.headers)

        writer.name("p")
        listOfPlayerSeasonStatsAdapter.toJson(writer, statsSection.stats)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PlayerSeasonStatsSection {
        var label: String? = null
        var headers: List<String>? = null
        var stats: List<PlayerSeasonStats>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "l", reader)
                    }
                }
                1 -> {
                    headers = listOfStringAdapter.fromJson(reader)
                    if (headers == null) {
                        throw Util.unexpectedNull("headers", "h", reader)
                    }
                }
                2 -> {
                    // Reads the whole array; a failure in any row propagates and aborts the
                    // section.
                    stats = listOfPlayerSeasonStatsAdapter.fromJson(reader)
                    // A null array throws here, while an empty array is accepted as an empty list.
                    if (stats == null) {
                        throw Util.unexpectedNull("stats", "p", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped, value included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are found only after the object closes, so a missing h throws even when l
        // and p were read.
        return PlayerSeasonStatsSection(
            label = label ?: throw Util.missingProperty("label", "l", reader),
            headers = headers ?: throw Util.missingProperty("headers", "h", reader),
            stats = stats ?: throw Util.missingProperty("stats", "p", reader),
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlayerSeasonStatsSection)"
}
