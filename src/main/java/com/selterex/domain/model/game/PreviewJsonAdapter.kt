/*
 * Reads and writes Preview as a JSON object with a single "l" key that holds a list of
 * PlayerGameStatSection, and hands the list itself to a Moshi adapter built for that parameterized
 * type. Reading clears bit 0 of a mask when "l" appears. With the key present the primary
 * constructor is used; otherwise a cached reflective defaults constructor lets Kotlin apply the
 * null default.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.stats.game.PlayerGameStatSection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PreviewJsonAdapter(moshi: Moshi) : JsonAdapter<Preview>() {

    private val options: JsonReader.Options = JsonReader.Options.of("l")

    /**
     * Types.newParameterizedType keeps the element type, so elements are decoded as
     * PlayerGameStatSection rather than as untyped maps.
     */
    private val nullableListOfPlayerGameStatSectionAdapter:
            JsonAdapter<List<PlayerGameStatSection>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PlayerGameStatSection::class.java
            ),
            emptySet(), "lineup"
        )

    @Volatile
    private var constructorRef: Constructor<Preview>? = null

    override fun fromJson(reader: JsonReader): Preview? {
        reader.beginObject()
        var mask = -1
        var lineup: List<PlayerGameStatSection>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lineup = nullableListOfPlayerGameStatSectionAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means "l" was read, even as JSON null. An empty object leaves mask at -1 and
        // takes the reflective path, which yields the same null lineup.
        if (mask == 0xFFFFFFFE.toInt()) {
            return Preview(lineup)
        } else {
            val localConstructor = constructorRef ?: Preview::class.java.getDeclaredConstructor(
                List::class.java, Integer.TYPE, DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            return localConstructor.newInstance(lineup, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Preview?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("l")
        nullableListOfPlayerGameStatSectionAdapter.toJson(writer, value.lineup)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Preview)"
    }
}
