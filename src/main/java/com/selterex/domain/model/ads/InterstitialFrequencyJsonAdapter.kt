package com.selterex.domain.model.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonErrors

class InterstitialFrequencyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InterstitialFrequency>() {
    /**
     * The option order fixes the indices matched below: "i" is 0, "r" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("i", "r")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "initialMinutes")

    override fun toString(): String = "GeneratedJsonAdapter(InterstitialFrequency)"

    override fun fromJson(reader: JsonReader): InterstitialFrequency {
        // These stay null until read, so a key absent from the JSON is caught after the loop.
        var initialMinutes: Int? = null
        var repeatMinutes: Int? = null
        reader.b()
        while (reader.g()) {
            when (reader.s(options)) {
                -1 -> {
                    reader.u()
                    reader.v()
                }
                // An explicit JSON null is rejected here; a repeated key keeps its last value.
                0 -> initialMinutes = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("initialMinutes", "i", reader)
                1 -> repeatMinutes = intAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("repeatMinutes", "r", reader)
            }
        }
        reader.e()
        return InterstitialFrequency(
            initialMinutes = initialMinutes ?: throw JsonErrors.missingProperty("initialMinutes", "i", reader),
            repeatMinutes = repeatMinutes ?: throw JsonErrors.missingProperty("repeatMinutes", "r", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InterstitialFrequency?) {
        // Nullable values need wrapping with nullSafe(); this adapter never writes null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("i")
        intAdapter.toJson(writer, value_.initialMinutes)
        writer.i("r")
        intAdapter.toJson(writer, value_.repeatMinutes)
        writer.f()
    }
}
