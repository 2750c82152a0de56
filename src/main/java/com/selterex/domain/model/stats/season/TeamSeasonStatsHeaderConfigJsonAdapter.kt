/*
 * Converts TeamSeasonStatsHeaderConfig to and from a JSON object keyed n, e and t. Reading gathers
 * each known key into a local and builds the object only after the whole JSON object is consumed,
 * so absent keys stay null. Writing hands all three fields to the writer in a fixed order.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeamSeasonStatsHeaderConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<TeamSeasonStatsHeaderConfig>() {
    /**
     * Position in this list is the index selectName returns, so the 0, 1 and 2 branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("n", "e", "t")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Boxed Integer type, so a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "exclude")

    override fun fromJson(reader: JsonReader): TeamSeasonStatsHeaderConfig {
        var label: String? = null
        var exclude: Int? = null
        var rowType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> label = nullableStringAdapter.fromJson(reader)

                1 -> exclude = nullableIntAdapter.fromJson(reader)

                2 -> rowType = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // An unrecognised key is skipped together with its value, so the reader lands
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TeamSeasonStatsHeaderConfig(
            label = label,
            exclude = exclude,
            rowType = rowType
        )
    }

    override fun toJson(writer: JsonWriter, value: TeamSeasonStatsHeaderConfig?) {
        // Only a non-null top-level value can be written; a nullable value needs the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("n")
        nullableStringAdapter.toJson(writer, value.label)

        writer.name("e")
        nullableIntAdapter.toJson(writer, value.exclude)

        writer.name("t")
        nullableStringAdapter.toJson(writer, value.rowType)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeamSeasonStatsHeaderConfig)"
    }
}
