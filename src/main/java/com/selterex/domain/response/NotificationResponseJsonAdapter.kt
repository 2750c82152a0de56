/*
 * Reads and writes NotificationResponse, whose single "success" boolean is required and has no
 * default. fromJson fails with a JsonDataException when the key is missing or null and ignores
 * every other key. toJson writes only "success".
 */
package com.selterex.domain.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NotificationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(NotificationResponse)"

    override fun fromJson(reader: JsonReader): NotificationResponse {
        reader.beginObject()

        // It is boxed and starts as null so that a missing "success" can be told apart from false
        // after the loop.
        var success: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
            }
        }

        reader.endObject()
        // A repeated "success" key overwrites the earlier value, so the last one wins. If the key
        // never appears, the code reaches missingProperty.
        return success?.let {
            NotificationResponse(
                success = it,
            )
        }
            ?: throw Util.missingProperty("success", "success", reader)
    }

    /**
     * This throws on a null value; callers that want null output wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NotificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
