/*
 * Converts TeamSeasonStats to and from a JSON object keyed t, y, s, o, r and q. fromJson reads
 * each key into a nullable local and then requires that t and s were present and non-null. The
 * other four fields stay null when absent. toJson hands all six fields to the writer in a fixed
 * order.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeamSeasonStatsJsonAdapter(moshi: Moshi) : JsonAdapter<TeamSeasonStats>() {
    /**
     * Indices 0 to 5 returned by selectName follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "y", "s", "o", "r", "q")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "teamId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "statType")

    /**
     * Same list type as the adapter below; this one feeds the required stats field, so a decoded
     * null is rejected.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "stats"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "opponentStats")

    /**
     * Shared by ranks and opponentRanks; uses a boxed element type.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "ranks")

    override fun fromJson(reader: JsonReader): TeamSeasonStats {
        var teamId: Int? = null
        var statType: String? = null
        var stats: List<String>? = null
        var opponentStats: List<String>? = null
        var ranks: List<Int>? = null
        var opponentRanks: List<Int>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for t fails here; a missing t fails when the object is built.
                0 -> teamId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamId", "t", reader)

                1 -> statType = nullableStringAdapter.fromJson(reader)

                // Same rule for s: an explicit null fails now, and absence fails below.
                2 -> stats = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stats", "s", reader)

                3 -> opponentStats = nullableListOfStringAdapter.fromJson(reader)

                4 -> ranks = nullableListOfIntAdapter.fromJson(reader)

                5 -> opponentRanks = nullableListOfIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // For example, {"t":5,"s":["1"]} yields a row with a null statType, which seasonStatType
        // reads as RegularSeason, and null opponent and rank lists.
        return TeamSeasonStats(
            teamId = teamId ?: throw Util.missingProperty("teamId", "t", reader),
            statType = statType,
            stats = stats ?: throw Util.missingProperty("stats", "s", reader),
            opponentStats = opponentStats,
            ranks = ranks,
            opponentRanks = opponentRanks
        )
    }

    override fun toJson(writer: JsonWriter, value: TeamSeasonStats?) {
        // Only a non-null top-level value can be written; null needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        intAdapter.toJson(writer, value.teamId)

        writer.name("y")
        nullableStringAdapter.toJson(writer, value.statType)

        writer.name("s")
        listOfStringAdapter.toJson(writer, value.stats)

        writer.name("o")
        nullableListOfStringAdapter.toJson(writer, value.opponentStats)

        writer.name("r")
        nullableListOfIntAdapter.toJson(writer, value.ranks)

        writer.name("q")
        nullableListOfIntAdapter.toJson(writer, value.opponentRanks)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeamSeasonStats)"
    }
}
