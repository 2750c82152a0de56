/*
 * Converts PitcherStats to and from a JSON object with nine optional string fields, and reads and
 * writes each value through one shared nullable String adapter. fromJson collects the fields into
 * locals and records in a bitmask which keys appeared. It then calls the plain constructor if all
 * nine were seen, or otherwise the Kotlin default-arguments constructor, which it looks up by
 * reflection once and caches. toJson writes the same nine keys in the same order.
 */
package com.selterex.domain.model.player.baseball

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PitcherStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PitcherStats>() {
    /**
     * The order of these names sets the indexes that selectName returns, which match when branches
     * 0 to 8; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("era", "ip", "re", "h", "r", "hr", "bb", "s", "w")

    /**
     * One adapter serves all nine fields, and it accepts JSON null by returning null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "era")

    /**
     * The reflective lookup is cached lazily. Threads that race may each look it up, but they
     * store the same constructor, and the volatile write makes it visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<PitcherStats>? = null

    override fun toJson(
        writer: JsonWriter,
        value: PitcherStats?,
    ) {
        // Only a non-null container can be written; callers who need null go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All nine names are always emitted, and null properties pass through the string adapter
        // like any other value.
        writer.beginObject()
        writer.name("era")
        nullableStringAdapter.toJson(writer, value.era)

        writer.name("ip")
        nullableStringAdapter.toJson(writer, value.inningsPitched)

        writer.name("re")
        nullableStringAdapter.toJson(writer, value.record)

        writer.name("h")
        nullableStringAdapter.toJson(writer, value.hits)

        writer.name("r")
        nullableStringAdapter.toJson(writer, value.runs)

        writer.name("hr")
        nullableStringAdapter.toJson(writer, value.homeRuns)

        writer.name("bb")
        nullableStringAdapter.toJson(writer, value.walks)

        writer.name("s")
        nullableStringAdapter.toJson(writer, value.strikeOuts)

        writer.name("w")
        nullableStringAdapter.toJson(writer, value.whip)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PitcherStats)"

    override fun fromJson(reader: JsonReader): PitcherStats {
        var era: String? = null
        var inningsPitched: String? = null
        var record: String? = null
        var hits: String? = null
        var runs: String? = null
        var homeRuns: String? = null
        var walks: String? = null
        var strikeOuts: String? = null
        var whip: String? = null
        // Starts with every bit set, and each key that is seen clears its own bit, so bit n
        // records whether option n was absent.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    era = nullableStringAdapter.fromJson(reader)
                    // A key counts as present even when its value is JSON null. If a key repeats,
                    // the later value wins and the bit stays cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    inningsPitched = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    record = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    hits = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    runs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    homeRuns = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    walks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    strikeOuts = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    whip = nullableStringAdapter.fromJson(reader)
                    // Index 8 clears bit 8, the last of the nine low bits.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // An unknown key and its whole value, including any nested object, are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all nine keys present, the low nine bits are clear, which gives 0xfffffe00. With
        // only "era" and "w", mask0 is 0xfffffefe, so the check fails and the fallback runs.
        if (mask0 == 0xfffffe00.toInt()) {
            return PitcherStats(
                era = era,
                inningsPitched = inningsPitched,
                record = record,
                hits = hits,
                runs = runs,
                homeRuns = homeRuns,
                walks = walks,
                strikeOuts = strikeOuts,
                whip = whip,
            )
        }
        // The volatile field is read once into a local, so the null check and the later use see
        // the same value.
        val localConstructorRef = this.constructorRef
        val constructor: Constructor<PitcherStats> =
            localConstructorRef
                ?: PitcherStats::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        // The synthetic constructor takes the nine values, then the mask, in which each set bit
        // makes Kotlin use that parameter's default, then a null marker.
        return constructor.newInstance(
            era,
            inningsPitched,
            record,
            hits,
            runs,
            homeRuns,
            walks,
            strikeOuts,
            whip,
            mask0,
            null,
        )
    }
}
