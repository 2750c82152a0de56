/*
 * Converts Pitch objects to and from compact JSON objects with single-letter keys, using Moshi.
 * When reading, it walks the object's fields and matches each known key to a slot by its position
 * in the options list. It then passes the value to the adapter for that field's type and skips
 * unknown keys. When writing, it emits all six keys in the fixed order r, h, d, m, b, s, passing
 * null values through the same nullable adapters. Every Pitch property is nullable, so an absent
 * key leaves that property null.
 */
package com.selterex.domain.model.game.plays.baseball

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PitchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pitch>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson match on
     * those indexes, so any added or reordered key must be changed in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("r",
            "h",
            "d",
            "m",
            "b",
            "s")

    private val nullablePitchResultAdapter: JsonAdapter<PitchResult?> =
            moshi.adapter(PitchResult::class.java, emptySet(), "result")

    /**
     * The same String adapter serves both header and description, just as the Int adapter below
     * serves both balls and strikes.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "header")

    /**
     * The boxed Float class lets a JSON null be read as a null mph rather than requiring a number.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "mph")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "balls")

    /**
     * If a key appears twice, the value read last wins; an empty object yields a Pitch with every
     * field null.
     */
    override fun fromJson(reader: JsonReader): Pitch {
        var result: PitchResult? = null
        var header: String? = null
        var description: String? = null
        var mph: Float? = null
        var balls: Int? = null
        var strikes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = nullablePitchResultAdapter.fromJson(reader)
                1 -> header = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> mph = nullableFloatAdapter.fromJson(reader)
                4 -> balls = nullableIntAdapter.fromJson(reader)
                5 -> strikes = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means the name matched no option; both the name and its whole
                    // value must be skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Pitch(result = result, header = header, description = description, mph =
                mph, balls = balls, strikes = strikes)
    }

    /**
     * A null Pitch is rejected outright; callers that need null written must wrap this adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Pitch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("r")
        nullablePitchResultAdapter.toJson(writer, value.result)
        writer.name("h")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("d")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("m")
        nullableFloatAdapter.toJson(writer, value.mph)
        writer.name("b")
        nullableIntAdapter.toJson(writer, value.balls)
        writer.name("s")
        nullableIntAdapter.toJson(writer, value.strikes)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Pitch").append(')') }
}
