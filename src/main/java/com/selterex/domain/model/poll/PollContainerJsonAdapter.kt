/*
 * Converts PollContainer to and from a JSON object with one required polls field. It hands the map
 * and its Rank lists to an adapter that Moshi builds for the parameterized type. fromJson scans
 * the keys, skips unknown ones, and throws if polls is missing or null. toJson rejects a null
 * container and writes the single field.
 */
package com.selterex.domain.model.poll

import com.squareup.moshi.Types
import com.selterex.domain.model.team.Rank
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PollContainerJsonAdapter(moshi: Moshi) : JsonAdapter<PollContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("polls")
    /**
     * The Map<String, List<Rank>> type is built at runtime so that Moshi can resolve adapters for
     * the nested generics, including Rank, from the same Moshi instance.
     */
    private val mapOfStringListOfRankAdapter: JsonAdapter<Map<String, List<Rank>>> =
        moshi.adapter<Map<String, List<Rank>>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, Rank::class.java)
            ),
            emptySet(),
            "polls"
        )

    override fun toJson(writer: JsonWriter, value: PollContainer?) {
        // A null container cannot be written directly; nullSafe() is needed for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("polls")
        mapOfStringListOfRankAdapter.toJson(writer, value.polls)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PollContainer {
        var polls: Map<String, List<Rank>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    polls = mapOfStringListOfRankAdapter.fromJson(reader)
                    // An explicit JSON null fails here through unexpectedNull, while a missing key
                    // fails after the loop through missingProperty, so the two errors report
                    // differently.
                    if (polls == null) {
                        throw Util.unexpectedNull(
                            "polls",
                            "polls",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown keys are dropped along with their values, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // polls is non-null here only if the key appeared with a value; if it repeated, the last
        // value wins. For example, {} throws missingProperty.
        var result = PollContainer(
            polls = polls ?: throw Util.missingProperty(
                "polls",
                "polls",
                reader
            )
        )
        return result
    }

    override fun toString(): String = "GeneratedJsonAdapter(PollContainer)"
}
