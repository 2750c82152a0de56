/*
 * Converts Ad values to and from a JSON object with the names network and impressions, using Moshi
 * adapters for Network and Int. fromJson gathers the fields into locals and marks in a bit mask
 * whether impressions appeared. It then builds Ad through the plain constructor, or, when
 * impressions was absent, through the Kotlin default-arguments constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes network and then impressions.
 */
package com.selterex.domain.model.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Ad>() {
    private val options: JsonReader.Options = JsonReader.Options.of("network", "impressions")

    private val networkAdapter: JsonAdapter<Network> =
        moshi.adapter(
            Network::class.java,
            emptySet(),
            "network",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "impressions",
        )

    /**
     * fromJson stores this on first need. It is volatile so other threads see the stored
     * constructor, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Ad>? = null

    override fun toString(): String = buildString(24) { append("GeneratedJsonAdapter(").append("Ad").append(')') }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): Ad {
        var network: Network? = null
        var impressions: Int? = 0
        // All bits start set. Clearing bit 1 records that impressions was read, so the value -1 &
        // ~2 = -3 means it was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    network = networkAdapter.fromJson(reader) ?: throw unexpectedNull("network", "network", reader)
                }
                1 -> {
                    impressions = intAdapter.fromJson(reader) ?: throw unexpectedNull("impressions", "impressions", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // With impressions present the plain constructor is enough. For an object holding only
        // network, mask0 stays -1 and the else branch lets Ad's default for impressions apply, so
        // the placeholder 0 is ignored.
        if (mask0 == -3) {
            return Ad(
                network = network ?: throw missingProperty("network", "network", reader),
                impressions = impressions!!,
            )
        } else {
            val localConstructor: Constructor<Ad> =
                this.constructorRef ?: Ad::class.java.getDeclaredConstructor(
                    Network::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                network ?: throw missingProperty("network", "network", reader),
                impressions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Ad?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("network")
        this.networkAdapter.toJson(writer, value.network)

        writer.name("impressions")
        this.intAdapter.toJson(writer, value.impressions)

        writer.endObject()
    }
}
