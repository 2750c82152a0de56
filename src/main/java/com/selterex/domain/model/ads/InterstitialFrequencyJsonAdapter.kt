/*
 * Moshi JSON adapter for InterstitialFrequency. fromJson reads keys i and r in any order, skips
 * unknown keys, and throws if either is null or absent. toJson writes both and rejects a null
 * value.
 */
package com.selterex.domain.model.ads

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InterstitialFrequencyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InterstitialFrequency>() {
    /**
     * The order here fixes the indexes: selectName returns 0 for i and 1 for r.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("i", "r")

    /**
     * One Int adapter serves both fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "initialMinutes")

    override fun toString(): String = "GeneratedJsonAdapter(InterstitialFrequency)"

    override fun fromJson(reader: JsonReader): InterstitialFrequency {
        var initialMinutes: Int? = null
        var repeatMinutes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a key outside the options; its name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; {"i":5,"i":7,"r":10} gives
                // initialMinutes 7.
                0 -> initialMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initialMinutes", "i", reader)
                1 -> repeatMinutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("repeatMinutes", "r", reader)
            }
        }
        reader.endObject()
        // Checked only after the object ends, so a key left out throws here, while a key set to
        // JSON null threw in the loop.
        return InterstitialFrequency(
            initialMinutes = initialMinutes ?: throw Util.missingProperty("initialMinutes", "i", reader),
            repeatMinutes = repeatMinutes ?: throw Util.missingProperty("repeatMinutes", "r", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InterstitialFrequency?) {
        // This adapter cannot write null; wrapping it with nullSafe() makes a null value write as
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("i")
        intAdapter.toJson(writer, value_.initialMinutes)
        writer.name("r")
        intAdapter.toJson(writer, value_.repeatMinutes)
        writer.endObject()
    }
}
