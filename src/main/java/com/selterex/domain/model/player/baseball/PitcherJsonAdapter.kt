/*
 * Converts Pitcher to and from a JSON object keyed by the short names in options. toJson writes
 * all seven keys in a fixed order through the per-type delegate adapters. fromJson accepts keys in
 * any order and skips unknown keys. It also clears one bit in a mask for each optional property it
 * sees. If all five optional properties were seen, it calls the primary constructor directly.
 * Otherwise it calls the Kotlin defaults constructor through reflection, caches that constructor
 * in constructorRef, and lets the mask decide which parameters take their declared defaults.
 */
package com.selterex.domain.model.player.baseball

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PitcherJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Pitcher>() {
    /**
     * The position of each key here is the index that selectName returns, and the when branches in
     * fromJson rely on that index order. A key not in this list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("f", "l", "p", "j", "ps", "ph", "i")

    /**
     * This adapter does not allow null, so a JSON null for "f" or "l" makes fromJson return null,
     * and the callers below turn that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "first")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "position")

    private val nullablePitcherStatsAdapter: JsonAdapter<PitcherStats?> =
        moshi.adapter(PitcherStats::class.java, emptySet(), "stats")

    /**
     * Marked volatile so a constructor found on one thread is seen by others. If two threads race,
     * both look up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Pitcher>? = null

    override fun toJson(writer: JsonWriter, value: Pitcher?) {
        if (value == null) {
            // Null is rejected here, as the message says; writing null needs the adapter wrapped
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("f")
        stringAdapter.toJson(writer, value.first)
        writer.name("l")
        stringAdapter.toJson(writer, value.last)
        writer.name("p")
        nullableStringAdapter.toJson(writer, value.position)
        writer.name("j")
        nullableStringAdapter.toJson(writer, value.jersey)
        writer.name("ps")
        nullablePitcherStatsAdapter.toJson(writer, value.stats)
        writer.name("ph")
        nullableStringAdapter.toJson(writer, value.hand)
        writer.name("i")
        nullableStringAdapter.toJson(writer, value.playerId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Pitcher {
        reader.beginObject()
        var first: String? = null
        var last: String? = null
        var position: String? = null
        var jersey: String? = null
        var stats: PitcherStats? = null
        var hand: String? = null
        var playerId: String? = null
        // Every bit starts set. Bits 2 to 6 (values 4 to 64) match the constructor parameters
        // position to playerId. A cleared bit means the key was present. Bits 0 and 1 are never
        // cleared, because first and last have no defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required name fails at once as an unexpected
                    // null, rather than later as a missing property.
                    first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "first",
                        "f",
                        reader
                    )
                }

                1 -> {
                    last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "last",
                        "l",
                        reader
                    )
                }

                2 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed on as given rather than replaced by the default.
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    jersey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    stats = nullablePitcherStatsAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    hand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    playerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 4+8+16+32+64 = 124 cleared gives -125, so this fast path runs only when
        // every optional key appeared. If first or last is still null here, the key never
        // appeared.
        if (mask0 == -125) {
            return Pitcher(
                first = first ?: throw Util.missingProperty(
                    "first",
                    "f",
                    reader
                ),
                last = last ?: throw Util.missingProperty(
                    "last", "l",
                    reader
                ),
                position = position,
                jersey = jersey,
                stats = stats,
                hand = hand,
                playerId = playerId,
            )
        }
        // Matches the Kotlin defaults constructor: the seven properties, then an int mask, then a
        // marker argument. It is looked up once and reused.
        val localConstructor: Constructor<Pitcher> = constructorRef ?: Pitcher::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            PitcherStats::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // For example, if only "f", "l" and "ps" appeared, the mask is -1 with 16 cleared, which
        // is -17. Position, jersey, hand and playerId then take their defaults. The trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            first ?: throw Util.missingProperty("first", "f", reader),
            last ?: throw Util.missingProperty("last", "l", reader),
            position,
            jersey,
            stats,
            hand,
            playerId,
            mask0,
            null,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(Pitcher)"
}
