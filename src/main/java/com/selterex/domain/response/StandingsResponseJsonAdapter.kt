/*
 * Converts StandingsResponse to and from a JSON object with keys "dt" and "t". Only standingsTabs
 * has a default, so fromJson tracks just that key in its mask; serverTime is taken as read, or
 * stays null when absent. If "t" is missing, Kotlin's default-argument constructor is found by
 * reflection, cached in constructorRef, and called with the mask. toJson writes both keys.
 */
package com.selterex.domain.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class StandingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StandingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dt", "t")

    /**
     * It is typed String?, so a JSON null for "dt" is accepted and stored as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "serverTime")

    private val nullableListOfStandingsTabAdapter: JsonAdapter<List<StandingsTab>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StandingsTab::class.java),
        emptySet(),
        "standingsTabs",
    )

    @Volatile
    private var constructorRef: Constructor<StandingsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StandingsResponse)"

    override fun fromJson(reader: JsonReader): StandingsResponse {
        reader.beginObject()

        var serverTime: String? = null
        var standingsTabs: List<StandingsTab>? = null
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // No mask bit is cleared here because serverTime has no default to fall back on.
                0 -> serverTime = stringAdapter.fromJson(reader)

                1 -> {
                    standingsTabs = nullableListOfStandingsTabAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()
        // Only bit value 2 is checked. With "t" present the mask is 0xfffffffd. Without it the
        // mask stays -1 and the reflective path runs, where the still-set bit value 1 is ignored
        // because serverTime has no default.
        return if (mask == 0xfffffffd.toInt()) {
            StandingsResponse(
                serverTime = serverTime,
                standingsTabs = standingsTabs,
            )
        } else {
            val localConstructor: Constructor<StandingsResponse> = constructorRef ?: StandingsResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also {
                    constructorRef = it
                }

            localConstructor.newInstance(
                serverTime,
                standingsTabs,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StandingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dt")
        stringAdapter.toJson(writer, value.serverTime)
        writer.name("t")
        nullableListOfStandingsTabAdapter.toJson(writer, value.standingsTabs)
        writer.endObject()
    }
}
