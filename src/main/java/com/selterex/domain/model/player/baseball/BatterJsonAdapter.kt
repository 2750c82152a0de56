/*
 * Converts Batter to and from JSON objects keyed by f, l, p, j, bs and bh. fromJson requires first
 * and last names and throws if either is absent or explicitly null. The four optional fields are
 * tracked in mask0 to decide whether defaults are needed. A complete object uses the ordinary
 * constructor, while a partial one goes through a reflectively found default-filling constructor
 * cached in constructorRef. Nested stats are read and written by the BatterStats adapter obtained
 * from the Moshi instance.
 */
package com.selterex.domain.model.player.baseball

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatterJsonAdapter(moshi: Moshi) : JsonAdapter<Batter>() {
    /**
     * Indexes 0 to 5 drive the when branches, and indexes 2 to 5 are also the mask bit positions,
     * matching Batter's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("f", "l", "p", "j", "bs", "bh")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "first"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "position"
    )
    private val nullableBatterStatsAdapter: JsonAdapter<BatterStats?> = moshi.adapter(
        BatterStats::class.java,
        emptySet(), "stats"
    )

    @Volatile
    private var constructorRef: Constructor<Batter>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Batter").append(')')
    }

    override fun fromJson(reader: JsonReader): Batter {
        var first: String? = null
        var last: String? = null
        var position: String? = null
        var jersey: String? = null
        var stats: BatterStats? = null
        var battingSide: String? = null

        // Only bits 2 to 5 are ever cleared. First and last have no defaults, so their bits stay
        // set and are ignored by the default-filling constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for f fails here immediately, while an absent f is caught only
                    // after the whole object has been read.
                    first = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("first", "f", reader)
                }
                1 -> {
                    last = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("last", "l", reader)
                }
                2 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    jersey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    stats = nullableBatterStatsAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    battingSide = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // -61 is -1 with bits 2 to 5 cleared (4+8+16+32 = 60), so every optional key appeared. For
        // {"f":"A","l":"B","bh":"L"} mask0 is -33, so the defaults fill position, jersey and
        // stats.
        if (mask0 == -61) {
            @Suppress("UNCHECKED_CAST")
            return Batter(
                first = first
                    ?: throw Util.missingProperty("first", "f", reader),
                last = last
                    ?: throw Util.missingProperty("last", "l", reader),
                position = position,
                jersey = jersey,
                stats = stats,
                battingSide = battingSide
            )
        } else {
            val localConstructor: Constructor<Batter>? = this.constructorRef
            // The parameter types must match Batter's constructor in order, followed by the mask
            // Int and the marker. Any change to Batter's fields needs matching changes here and in
            // the mask constants.
            val constructor = localConstructor ?: Batter::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, BatterStats::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The required names are checked again on this path, because otherwise null could
            // reach non-null parameters.
            val result: Batter = constructor.newInstance(
                first
                    ?: throw Util.missingProperty("first", "f", reader),
                last
                    ?: throw Util.missingProperty("last", "l", reader),
                position,
                jersey,
                stats,
                battingSide,
                mask0,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: Batter?) {
        // A null value is rejected instead of written, so callers that need null output must wrap
        // this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("f")
        stringAdapter.toJson(writer, value_.first)
        writer.name("l")
        stringAdapter.toJson(writer, value_.last)
        writer.name("p")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("j")
        nullableStringAdapter.toJson(writer, value_.jersey)
        writer.name("bs")
        // Null stats and other null optional fields go through the nullable adapters, so whether
        // those keys appear follows the writer's null handling.
        nullableBatterStatsAdapter.toJson(writer, value_.stats)
        writer.name("bh")
        nullableStringAdapter.toJson(writer, value_.battingSide)
        writer.endObject()
    }
}
