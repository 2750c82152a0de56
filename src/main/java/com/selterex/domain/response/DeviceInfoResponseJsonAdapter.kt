/*
 * Reads and writes DeviceInfoResponse as an object with a single boolean "success" key, and
 * ignores any other keys. Both a missing key and a JSON null for "success" make decoding fail,
 * because the property has no default and is not nullable.
 */
package com.selterex.domain.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")


    override fun fromJson(reader: JsonReader): DeviceInfoResponse {
        // Nullable here only so that a missing key can be told apart from false after the loop.
        var success: Boolean? = null

        reader.beginObject()

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If "success" never appeared, missingProperty raises the error instead of a default being
        // used.
        return DeviceInfoResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }


    override fun toJson(writer: JsonWriter,
                        value: DeviceInfoResponse?
    ) {
        // Null objects are rejected here; a nullSafe() wrapper is needed to write them.
        @Suppress("ALWAYS_NULL")
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }


    override fun toString(): String {
        return "GeneratedJsonAdapter(${"DeviceInfoResponse"})"
    }
}
