/*
 * Turns a StandingsTab into a JSON object with keys l, h, s and e, and back again. The sections
 * list is handed to the element adapter the same Moshi supplies for StandingsSection. fromJson
 * keeps the last value seen for each known key and skips the rest, and toJson writes all four keys
 * in a fixed order. The String adapter serves both label and legend.
 */
package com.selterex.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StandingsTabJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StandingsTab>() {
    /**
     * selectName returns the position here: l is 0, h 1, s 2 and e 3, or -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("l", "h", "s", "e")
    private val labelAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label",
        )
    private val headersAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "headers",
        )
    private val sectionsAdapter: JsonAdapter<List<StandingsSection>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StandingsSection::class.java),
            emptySet(),
            "sections",
        )

    override fun fromJson(reader: JsonReader): StandingsTab {
        reader.beginObject()
        var label: String? = null
        var headers: List<String>? = null
        var sections: List<StandingsSection>? = null
        var legend: String? = null
        // Example: {"e":"x","l":"East"} gives label East and legend x, with headers and sections
        // null, since key order doesn't matter.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned for the next hasNext
                    // check.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> label = labelAdapter.fromJson(reader)
                1 -> headers = headersAdapter.fromJson(reader)
                2 -> sections = sectionsAdapter.fromJson(reader)
                3 -> legend = labelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StandingsTab(
            label = label,
            headers = headers,
            sections = sections,
            legend = legend,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StandingsTab?,
    ) {
        // Writing null needs the adapter wrapped with nullSafe; otherwise it throws here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("l")
        labelAdapter.toJson(writer, value_.label)
        writer.name("h")
        headersAdapter.toJson(writer, value_.headers)
        writer.name("s")
        sectionsAdapter.toJson(writer, value_.sections)
        writer.name("e")
        labelAdapter.toJson(writer, value_.legend)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(StandingsTab): 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("StandingsTab").append(')') }
}
