/*
 * Converts AdKey to and from a JSON object whose short names k, c, b, r and n hold publisherKey,
 * altKey, bannerKey, rectangleKey and nativeKey, all nullable strings read through one shared
 * adapter. fromJson clears one bit of mask0 for each field it sees, so the mask records which
 * fields were present. With all five present it uses the plain constructor; otherwise it passes
 * the mask to the Kotlin default-arguments constructor, fetched once by reflection into
 * constructorRef, so absent fields take AdKey's defaults. toJson writes the five names in the same
 * order as the options list.
 */
package com.selterex.domain.model.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdKeyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdKey>() {
    /**
     * The order here fixes the branch numbers in fromJson, from k at 0 to n at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("k", "c", "b", "r", "n")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "publisherKey",
        )

    @Volatile
    private var constructorRef: Constructor<AdKey>? = null

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("AdKey").append(')') }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun fromJson(reader: JsonReader): AdKey {
        var publisherKey: String? = null
        var altKey: String? = null
        var bannerKey: String? = null
        var rectangleKey: String? = null
        var nativeKey: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is stored instead of the
                    // default.
                    publisherKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    altKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    bannerKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    rectangleKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    nativeKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 4 cleared is ~0x1F = -32. If only k and b appear, mask0 = -1 & ~1 & ~4
        // = -6, which leaves the bits for c, r and n set, so the else branch runs.
        if (mask0 == -32) {
            return AdKey(
                publisherKey = publisherKey,
                altKey = altKey,
                bannerKey = bannerKey,
                rectangleKey = rectangleKey,
                nativeKey = nativeKey,
            )
        } else {
            val localConstructor: Constructor<AdKey> =
                this.constructorRef ?: AdKey::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask comes after the five strings and before the null marker argument, matching
            // the parameter list looked up above.
            return localConstructor.newInstance(
                publisherKey,
                altKey,
                bannerKey,
                rectangleKey,
                nativeKey,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AdKey?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("k")
        this.nullableStringAdapter.toJson(writer, value.publisherKey)

        writer.name("c")
        this.nullableStringAdapter.toJson(writer, value.altKey)

        writer.name("b")
        this.nullableStringAdapter.toJson(writer, value.bannerKey)

        writer.name("r")
        this.nullableStringAdapter.toJson(writer, value.rectangleKey)

        writer.name("n")
        this.nullableStringAdapter.toJson(writer, value.nativeKey)

        writer.endObject()
    }
}
