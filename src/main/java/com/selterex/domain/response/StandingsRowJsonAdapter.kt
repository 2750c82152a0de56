/*
 * Converts a StandingsRow to and from a JSON object with single-letter keys, using delegate
 * adapters taken from the Moshi instance at construction. fromJson collects each known key into a
 * local, in any order, then builds the row once the object closes. toJson writes t, d, r, e, h in
 * that fixed order. The String adapter is shared by rank and extra.
 */
package com.selterex.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StandingsRowJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StandingsRow>() {
    /**
     * Position in this list is the index selectName returns in fromJson: t is 0 through h at 4,
     * and any other name gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("t", "d", "r", "e", "h")
    private val teamIdAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "teamId",
        )
    private val dataAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "data",
        )
    private val rankAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "rank",
        )
    private val highlightIndicatorAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "highlightIndicator",
        )

    override fun fromJson(reader: JsonReader): StandingsRow {
        reader.beginObject()
        // Locals start null, so an absent key stays null; a repeated key keeps its last value.
        var teamId_: Int? = null
        var data: List<String>? = null
        var rank: String? = null
        var extra_: String? = null
        var highlightIndicator: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only teamId is required: an explicit null for t fails here with unexpectedNull,
                // naming property teamId and key t.
                0 ->
                    teamId_ =
                        teamIdAdapter
                            .fromJson(reader) ?: throw Util.unexpectedNull(
                            "teamId",
                            "t",
                            reader,
                        )
                1 -> data = dataAdapter.fromJson(reader)
                2 -> rank = rankAdapter.fromJson(reader)
                3 -> extra_ = rankAdapter.fromJson(reader)
                4 -> highlightIndicator = highlightIndicatorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped with their whole value, nested or not, so extra
                    // keys don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"t":7,"x":[1],"d":["3"]} gives teamId 7, data [3] and the rest null; the same
        // object without t throws missingProperty.
        return StandingsRow(
            teamId = teamId_ ?: throw Util.missingProperty("teamId", "t", reader),
            data = data,
            rank = rank,
            extra = extra_,
            highlightIndicator = highlightIndicator,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StandingsRow?,
    ) {
        // A null row is refused here; wrapping the adapter with nullSafe lets null be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        teamIdAdapter.toJson(writer, value_.teamId)
        writer.name("d")
        dataAdapter.toJson(writer, value_.data)
        writer.name("r")
        rankAdapter.toJson(writer, value_.rank)
        writer.name("e")
        rankAdapter.toJson(writer, value_.extra)
        writer.name("h")
        highlightIndicatorAdapter.toJson(writer, value_.highlightIndicator)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(StandingsRow): 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("StandingsRow").append(')') }
}
