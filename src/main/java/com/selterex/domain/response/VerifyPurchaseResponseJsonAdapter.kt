/*
 * Converts VerifyPurchaseResponse to and from a JSON object with Moshi. Each field is read and
 * written through an adapter taken from the Moshi instance at construction. Reading matches keys
 * against a fixed options table and keeps the last value seen for each field. Missing fields are
 * checked only after the object is closed. Writing always emits both fields, date first.
 */
package com.selterex.domain.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyPurchaseResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyPurchaseResponse>() {
    /**
     * The order matters because selectName returns 0 for date and 1 for verified, which are the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "verified")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "date",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.java,
            emptySet(),
            "verified",
        )

    override fun fromJson(reader: JsonReader): VerifyPurchaseResponse {
        var date: String? = null
        var verified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1, and both the key and its value are skipped. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than leaving the field unset.
                    date =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("date", "date", reader)
                }

                1 -> {
                    verified =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("verified", "verified", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so a missing-property error is
        // thrown.
        return VerifyPurchaseResponse(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            verified =
                verified
                    ?: throw Util.missingProperty("verified", "verified", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VerifyPurchaseResponse?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("verified")
        booleanAdapter.toJson(writer, value.verified)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the exact length of the text: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VerifyPurchaseResponse").append(')')
    }
}
