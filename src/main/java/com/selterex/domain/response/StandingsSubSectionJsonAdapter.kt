/*
 * Maps a StandingsSubSection to and from a JSON object with key l for the label and r for the
 * rows. Each element of r is parsed by the StandingsRow adapter the same Moshi resolves, so an
 * error in any row, such as a missing t, aborts the whole subsection.
 */
package com.selterex.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StandingsSubSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StandingsSubSection>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("l", "r")
    private val labelAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label",
        )
    private val rowsAdapter: JsonAdapter<List<StandingsRow>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StandingsRow::class.java),
            emptySet(),
            "rows",
        )

    override fun fromJson(reader: JsonReader): StandingsSubSection {
        reader.beginObject()
        var label: String? = null
        var rows: List<StandingsRow>? = null
        // Absent keys leave their local null, so {} yields a subsection with null label and null
        // rows.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, leaving the reader on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> label = labelAdapter.fromJson(reader)
                1 -> rows = rowsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StandingsSubSection(
            label = label,
            rows = rows,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StandingsSubSection?,
    ) {
        // Null input is rejected; nullSafe is the way to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("l")
        labelAdapter.toJson(writer, value_.label)
        writer.name("r")
        rowsAdapter.toJson(writer, value_.rows)
        writer.endObject()
    }

    /**
     * 41 is the exact length of GeneratedJsonAdapter(StandingsSubSection): 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("StandingsSubSection").append(')') }
}
