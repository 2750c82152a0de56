/*
 * Converts TeamSeasonStatsSection to and from JSON with Moshi's streaming reader and writer,
 * passing every field value to adapters obtained from the given Moshi. fromJson collects fields
 * into nullable locals in whatever order the keys arrive. Only after the object closes does it
 * check that c, h and s were present. toJson writes all five keys in a fixed order.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi JsonAdapter for [TeamSeasonStatsSection].
 */
class TeamSeasonStatsSectionJsonAdapter(moshi: Moshi) : JsonAdapter<TeamSeasonStatsSection>() {

    private val options: JsonReader.Options = JsonReader.Options.of("c", "h", "s", "m", "x")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfTeamSeasonStatsBaseConfigAdapter: JsonAdapter<List<TeamSeasonStatsBaseConfig>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TeamSeasonStatsBaseConfig::class.java),
            emptySet(),
            "config",
        )

    private val listOfTeamSeasonStatsAdapter: JsonAdapter<List<TeamSeasonStats>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TeamSeasonStats::class.java),
            emptySet(),
            "teamStats",
        )

    /**
     * This adapter is shared by minimums and maximums because both are List<Float>?.
     * javaObjectType gives the boxed Float, since generic list elements cannot be primitive.
     */
    private val nullableListOfFloatAdapter: JsonAdapter<List<Float>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
            emptySet(),
            "minimums",
        )

    /**
     * The capacity of 44 matches the appended text: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(TeamSeasonStatsSection)")
    }

    override fun fromJson(reader: JsonReader): TeamSeasonStatsSection {
        reader.beginObject()

        var name: String? = null
        var config: List<TeamSeasonStatsBaseConfig>? = null
        var teamStats: List<TeamSeasonStats>? = null
        var minimums: List<Float>? = null
        var maximums: List<Float>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the delegate adapter returns null for c, h or s, the read fails at once with
                // unexpectedNull, whereas m and x simply keep a null.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "c", reader)
                1 -> config = listOfTeamSeasonStatsBaseConfigAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("config", "h", reader)
                2 -> teamStats = listOfTeamSeasonStatsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("teamStats", "s", reader)
                3 -> minimums = nullableListOfFloatAdapter.fromJson(reader)
                4 -> maximums = nullableListOfFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too leaves the reader at the next name rather than
                    // partway through an unknown entry.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A required field still null here was never present in the object, so missingProperty is
        // thrown with both its property name and JSON name, for example name and c.
        return TeamSeasonStatsSection(
            name = name ?: throw Util.missingProperty("name", "c", reader),
            config = config ?: throw Util.missingProperty("config", "h", reader),
            teamStats = teamStats ?: throw Util.missingProperty("teamStats", "s", reader),
            minimums = minimums,
            maximums = maximums,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeamSeasonStatsSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key names written here mirror the options table, so output from toJson can be read
        // back by fromJson.
        writer.beginObject()
        writer.name("c")
        stringAdapter.toJson(writer, value_.name)
        writer.name("h")
        listOfTeamSeasonStatsBaseConfigAdapter.toJson(writer, value_.config)
        writer.name("s")
        listOfTeamSeasonStatsAdapter.toJson(writer, value_.teamStats)
        writer.name("m")
        nullableListOfFloatAdapter.toJson(writer, value_.minimums)
        writer.name("x")
        nullableListOfFloatAdapter.toJson(writer, value_.maximums)
        writer.endObject()
    }
}
