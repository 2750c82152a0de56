/*
 * Converts Waterfall to and from a JSON object with a single ads field, passing the array to a
 * Moshi adapter for List<Ad>, which reads each element with the Ad adapter Moshi resolves. Unknown
 * names are skipped, and because ads has no default, no mask or reflection is needed.
 */
package com.selterex.domain.model.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WaterfallJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Waterfall>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ads")

    private val listOfAdAdapter: JsonAdapter<List<Ad>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Ad::class.java),
            emptySet(),
            "ads",
        )

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("Waterfall").append(')') }

    override fun fromJson(reader: JsonReader): Waterfall {
        var ads: List<Ad>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for ads throws at once, and a later duplicate ads key replaces
                    // the earlier list.
                    ads = listOfAdAdapter.fromJson(reader) ?: throw unexpectedNull("ads", "ads", reader)
                }
            }
        }
        reader.endObject()
        // An object with no ads field fails here, after the whole object has been consumed.
        return Waterfall(ads = ads ?: throw missingProperty("ads", "ads", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: Waterfall?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ads")
        this.listOfAdAdapter.toJson(writer, value.ads)

        writer.endObject()
    }
}
