/*
 * Reads and writes a DivisionScheduleFilter as a JSON object whose only key is divisionId, using
 * Moshi's Int adapter for the value. Both an absent key and a null value are errors.
 */
package com.selterex.domain.model.schedule.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DivisionScheduleFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DivisionScheduleFilter>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "divisionId"
    )

    /**
     * Capacity 44 = 21 prefix characters + 22 for the class name + 1 parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("DivisionScheduleFilter")
        append(')')
    }

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "divisionId")

    override fun fromJson(reader: JsonReader): DivisionScheduleFilter {
        var divisionId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated divisionId keeps the last
            // value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    divisionId = intAdapter.fromJson(reader)
                    // A JSON null fails immediately with unexpectedNull.
                    if (divisionId == null) {
                        throw Util.unexpectedNull(
                            "divisionId",
                            "divisionId",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // After endObject, a divisionId that is still null means the key was absent, which is
        // reported as missingProperty.
        return DivisionScheduleFilter(
            divisionId = divisionId ?: throw Util.missingProperty(
                "divisionId",
                "divisionId",
                reader
            )
        )
    }

    /**
     * A null filter throws; use nullSafe to write JSON null.
     */
    override fun toJson(writer: JsonWriter, filter: DivisionScheduleFilter?) {
        if (filter == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("divisionId")
        intAdapter.toJson(writer, filter.divisionId)

        writer.endObject()
    }
}
