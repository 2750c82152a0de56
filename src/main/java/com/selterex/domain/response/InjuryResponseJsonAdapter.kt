/*
 * Reads and writes InjuryResponse as a JSON object whose short keys "dt" and "i" map to date and
 * teamInjuries. fromJson walks the object key by key and hands each value to a Moshi adapter.
 * toJson emits the same two keys in a fixed order. Neither field is required, so a key that is
 * absent or null leaves that value null.
 */
package com.selterex.domain.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InjuryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InjuryResponse>() {
    /**
     * The index order here is what selectName returns, 0 for "dt" and 1 for "i", and the when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dt", "i")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")

    private val nullableListOfTeamInjuryAdapter: JsonAdapter<List<TeamInjury>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TeamInjury::class.java), emptySet(), "teamInjuries")

    override fun toString(): String = "GeneratedJsonAdapter(InjuryResponse)"

    override fun fromJson(reader: JsonReader): InjuryResponse {
        reader.beginObject()

        var date: String? = null
        var teamInjuries: List<TeamInjury>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> date = nullableStringAdapter.fromJson(reader)

                1 -> teamInjuries = nullableListOfTeamInjuryAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return InjuryResponse(
            date = date,
            teamInjuries = teamInjuries,
        )
    }

    override fun toJson(writer: JsonWriter, value: InjuryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dt")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("i")
        nullableListOfTeamInjuryAdapter.toJson(writer, value.teamInjuries)
        writer.endObject()
    }
}
