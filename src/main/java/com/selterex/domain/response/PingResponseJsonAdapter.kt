/*
 * Converts PingResponse to and from a JSON object with keys "dt" and "ns". Both properties are
 * non-null and have defaults, so fromJson rejects explicit nulls but tolerates absent keys. A
 * bitmask marks which keys were seen. If either key is missing, fromJson calls Kotlin's
 * default-argument constructor by reflection, cached in constructorRef, to fill in the defaults.
 * toJson writes both keys in order.
 */
package com.selterex.domain.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dt", "ns")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serverTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "newSeasonAvailable")

    @Volatile
    private var constructorRef: Constructor<PingResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PingResponse)"

    override fun fromJson(reader: JsonReader): PingResponse {
        reader.beginObject()

        var serverTime: String? = null
        // It starts as false rather than null, so the reflective call below never passes null for
        // the primitive boolean parameter, even when "ns" is absent. The mask then selects the
        // declared default anyway.
        var newSeasonAvailable: Boolean? = false
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    serverTime = stringAdapter.fromJson(reader)
                    if (serverTime == null) {
                        throw Util.unexpectedNull("serverTime", "dt", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    newSeasonAvailable = booleanAdapter.fromJson(reader)
                    if (newSeasonAvailable == null) {
                        throw Util.unexpectedNull("newSeasonAvailable", "ns", reader)
                    }
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()
        // 0xfffffffc means both bit values 1 (dt) and 2 (ns) were cleared, so the !! below cannot
        // fail: each value was checked for null before its bit was cleared.
        return if (mask == 0xfffffffc.toInt()) {
            PingResponse(
                serverTime = serverTime!!,
                newSeasonAvailable = newSeasonAvailable!!,
            )
        } else {
            val localConstructor: Constructor<PingResponse> = constructorRef ?: PingResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also {
                    constructorRef = it
                }

            // Example: a body of only {"ns": true} leaves the mask at 0xfffffffd. serverTime is
            // passed as null and replaced by its default, while newSeasonAvailable stays true.
            localConstructor.newInstance(
                serverTime,
                newSeasonAvailable,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PingResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dt")
        stringAdapter.toJson(writer, value.serverTime)
        writer.name("ns")
        booleanAdapter.toJson(writer, value.newSeasonAvailable)
        writer.endObject()
    }
}
