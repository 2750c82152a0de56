/*
 * Converts a StandingsSection to and from a JSON object with single-letter keys. fromJson gathers
 * each known key into a local and builds the section after the object closes, while toJson writes
 * all six keys in the order l, h, s, c, d, u. No field is required, so an empty object {} yields a
 * section of all nulls. The subsections list goes through a list adapter whose StandingsSubSection
 * elements are handled by the adapter the same Moshi resolves for that type.
 */
package com.selterex.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StandingsSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StandingsSection>() {
    /**
     * Position in this list is the index selectName returns: l is 0 through u at 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("l", "h", "s", "c", "d", "u")
    private val labelAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label",
        )
    private val sectionHeadersAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "sectionHeaders",
        )
    private val subsectionsAdapter: JsonAdapter<List<StandingsSubSection>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StandingsSubSection::class.java),
            emptySet(),
            "subsections",
        )
    /**
     * One nullable Int adapter serves conferenceId, divisionId and teamPageIndicator, under keys
     * c, d and u.
     */
    private val conferenceIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "conferenceId",
        )

    override fun fromJson(reader: JsonReader): StandingsSection {
        reader.beginObject()
        var label: String? = null
        var sectionHeaders: List<String>? = null
        var subsections: List<StandingsSubSection>? = null
        var conferenceId: Int? = null
        var divisionId: Int? = null
        var teamPageIndicator: Int? = null
        // Keys may arrive in any order; a repeated key keeps only its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are dropped with their full value, so added fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> label = labelAdapter.fromJson(reader)
                1 -> sectionHeaders = sectionHeadersAdapter.fromJson(reader)
                2 -> subsections = subsectionsAdapter.fromJson(reader)
                // Example: {"c":2,"d":null,"u":1} gives conferenceId 2, divisionId null and
                // teamPageIndicator 1.
                3 -> conferenceId = conferenceIdAdapter.fromJson(reader)
                4 -> divisionId = conferenceIdAdapter.fromJson(reader)
                5 -> teamPageIndicator = conferenceIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StandingsSection(
            label = label,
            sectionHeaders = sectionHeaders,
            subsections = subsections,
            conferenceId = conferenceId,
            divisionId = divisionId,
            teamPageIndicator = teamPageIndicator,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StandingsSection?,
    ) {
        // Only a non-null section can be written; nullSafe on the adapter handles null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("l")
        labelAdapter.toJson(writer, value_.label)
        writer.name("h")
        sectionHeadersAdapter.toJson(writer, value_.sectionHeaders)
        writer.name("s")
        subsectionsAdapter.toJson(writer, value_.subsections)
        writer.name("c")
        conferenceIdAdapter.toJson(writer, value_.conferenceId)
        writer.name("d")
        conferenceIdAdapter.toJson(writer, value_.divisionId)
        writer.name("u")
        conferenceIdAdapter.toJson(writer, value_.teamPageIndicator)
        writer.endObject()
    }

    /**
     * 38 is the exact length of GeneratedJsonAdapter(StandingsSection): 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("StandingsSection").append(')') }
}
