/*
 * Converts TeamSeasonStatsResponse to and from JSON with Moshi's streaming reader and writer. Each
 * field's value is handed to an adapter fetched from the given Moshi. Keys may come in any order,
 * both fields are nullable, and a missing key leaves its field null.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi JsonAdapter for [TeamSeasonStatsResponse].
 */
class TeamSeasonStatsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TeamSeasonStatsResponse>() {

    /**
     * Entry order sets the indices that selectName returns, so dt is 0 and s is 1, and the when
     * branches in fromJson depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dt", "s")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    private val nullableListOfTeamSeasonStatsSectionAdapter: JsonAdapter<List<TeamSeasonStatsSection>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TeamSeasonStatsSection::class.java),
            emptySet(),
            "sections",
        )

    /**
     * The capacity of 45 is the exact length of the appended text: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(TeamSeasonStatsResponse)")
    }

    override fun fromJson(reader: JsonReader): TeamSeasonStatsResponse {
        reader.beginObject()

        var date: String? = null
        var sections: List<TeamSeasonStatsSection>? = null

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> sections = nullableListOfTeamSeasonStatsSectionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return TeamSeasonStatsResponse(
            date = date,
            sections = sections,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeamSeasonStatsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dt")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("s")
        nullableListOfTeamSeasonStatsSectionAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
