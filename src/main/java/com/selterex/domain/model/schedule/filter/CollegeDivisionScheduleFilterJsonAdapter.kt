/*
 * Reads and writes a CollegeDivisionScheduleFilter as a JSON object whose single key is
 * collegeDivision, with the value handled by a CollegeDivision adapter from Moshi. fromJson fails
 * on a null or absent value, so every filter it returns carries a division.
 */
package com.selterex.domain.model.schedule.filter

import com.selterex.domain.model.league.CollegeDivision
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollegeDivisionScheduleFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollegeDivisionScheduleFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "collegeDivision"
    )
    private val collegeDivisionAdapter: JsonAdapter<CollegeDivision> =
        moshi.adapter(CollegeDivision::class.java, emptySet(), "collegeDivision")

    /**
     * The capacity of 51 is the exact length: 21 prefix characters, 29 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("CollegeDivisionScheduleFilter")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CollegeDivisionScheduleFilter {
        var collegeDivision: CollegeDivision? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any other key is skipped together with its value; if collegeDivision repeats, the
            // last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    collegeDivision = collegeDivisionAdapter.fromJson(reader)
                    // A value that is present but null fails here, before the rest of the object
                    // is read.
                    if (collegeDivision == null) {
                        throw Util.unexpectedNull(
                            "collegeDivision",
                            "collegeDivision",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves collegeDivision null, and the elvis operator turns that
        // into missingProperty after endObject.
        return CollegeDivisionScheduleFilter(
            collegeDivision = collegeDivision ?: throw Util.missingProperty(
                "collegeDivision",
                "collegeDivision",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, filter: CollegeDivisionScheduleFilter?) {
        // A null filter is rejected instead of being written as JSON null; wrapping the adapter
        // with nullSafe avoids this check.
        if (filter == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("collegeDivision")
        collegeDivisionAdapter.toJson(writer, filter.collegeDivision)
        writer.endObject()
    }
}
