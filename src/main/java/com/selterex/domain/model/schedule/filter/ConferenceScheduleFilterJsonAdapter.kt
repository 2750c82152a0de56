/*
 * Reads and writes a ConferenceScheduleFilter as a JSON object with the single key conferenceId,
 * using Moshi's Int adapter for the number. fromJson requires the key and rejects null, and toJson
 * writes the same key, so the two round-trip.
 */
package com.selterex.domain.model.schedule.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConferenceScheduleFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConferenceScheduleFilter>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "conferenceId"
    )

    /**
     * Capacity 46 = 21 prefix characters + 24 for the class name + 1 parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ConferenceScheduleFilter")
        append(')')
    }

    /**
     * This is declared after toString but is still initialized when the adapter is constructed,
     * before any fromJson or toJson call.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "conferenceId")

    override fun fromJson(reader: JsonReader): ConferenceScheduleFilter {
        var conferenceId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated conferenceId keeps the
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    conferenceId = intAdapter.fromJson(reader)
                    if (conferenceId == null) {
                        throw Util.unexpectedNull(
                            "conferenceId",
                            "conferenceId",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // conferenceId can be null here only if the key never appeared, because a JSON null has
        // already thrown; that case becomes missingProperty.
        return ConferenceScheduleFilter(
            conferenceId = conferenceId ?: throw Util.missingProperty(
                "conferenceId",
                "conferenceId",
                reader
            )
        )
    }

    /**
     * A null filter throws; wrap the adapter with nullSafe to write JSON null.
     */
    override fun toJson(writer: JsonWriter, filter: ConferenceScheduleFilter?) {
        if (filter == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("conferenceId")
        intAdapter.toJson(writer, filter.conferenceId)

        writer.endObject()
    }
}
