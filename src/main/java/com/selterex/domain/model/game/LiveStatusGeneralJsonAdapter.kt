/*
 * Converts LiveStatusGeneral to and from compact JSON objects whose eleven short keys map
 * one-to-one onto its properties. Reading walks the object once and hands each recognized key to a
 * shared nested adapter. Each key read also clears that key's bit in a mask, so the mask ends up
 * recording which keys never appeared. If all eleven appeared, the primary constructor is called
 * directly; otherwise a reflectively found constructor receives the mask so Kotlin fills the
 * absent properties with their declared defaults. Writing emits all eleven keys in one fixed
 * order.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.stats.HomeAwayInts
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class LiveStatusGeneralJsonAdapter(moshi: Moshi) : JsonAdapter<LiveStatusGeneral>() {

    /**
     * Key order matters: the index selectName returns for a key is both its branch in fromJson and
     * the mask bit that branch clears, so "t" is bit 0 and "lc" is bit 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "t", "p", "pd", "f", "s1", "dd", "gh", "pp", "ta", "to", "lc"
    )

    /**
     * Shared by all seven String properties, not only time.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "time")

    /**
     * javaObjectType requests boxed Integer so a JSON null can be read; shared by period,
     * availableTimeouts and limitedCoverage.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "period")

    private val nullableHomeAwayIntsAdapter: JsonAdapter<HomeAwayInts?> =
        moshi.adapter(HomeAwayInts::class.java, emptySet(), "timeoutsRemaining")

    /**
     * Caches the defaults constructor after the first object with missing keys; Volatile makes the
     * stored reference visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LiveStatusGeneral>? = null

    override fun fromJson(reader: JsonReader): LiveStatusGeneral? {
        reader.beginObject()
        // -1 has every bit set and each key read clears its own bit; a key that appears twice
        // keeps the later value and clears the same bit again.
        var mask = -1
        var time: String? = null
        var period: Int? = null
        var periodDisplay: String? = null
        var flag: String? = null
        var lastPlay: String? = null
        var delayDescription: String? = null
        var highlight: String? = null
        var powerPlayDescription: String? = null
        var availableTimeouts: Int? = null
        var timeoutsRemaining: HomeAwayInts? = null
        var limitedCoverage: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their value, whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is passed instead of the
                    // property's default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    period = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    periodDisplay = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    flag = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    lastPlay = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    delayDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    highlight = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    powerPlayDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    availableTimeouts = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    timeoutsRemaining = nullableHomeAwayIntsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    limitedCoverage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF800 is -1 with bits 0 to 10 cleared, meaning all eleven keys were present, so no
        // reflection is needed.
        if (mask == 0xFFFFF800.toInt()) {
            return LiveStatusGeneral(
                time, period, periodDisplay, flag, lastPlay, delayDescription,
                highlight, powerPlayDescription, availableTimeouts, timeoutsRemaining,
                limitedCoverage
            )
        } else {
            // Kotlin's defaults constructor takes the eleven properties (nullable Ints as boxed
            // Integer), then a primitive int mask where a set bit means use that parameter's
            // default, then a marker passed as null. Example: a payload with only "t" and "p"
            // leaves mask 0xFFFFFFFC, so bits 2 to 10 select defaults for the other nine.
            val localConstructor = constructorRef ?: LiveStatusGeneral::class.java
                .getDeclaredConstructor(
                    String::class.java, Integer::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Integer::class.java,
                    HomeAwayInts::class.java, Integer::class.java,
                    Integer.TYPE, DefaultConstructorMarker::class.java
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                time, period, periodDisplay, flag, lastPlay, delayDescription,
                highlight, powerPlayDescription, availableTimeouts, timeoutsRemaining,
                limitedCoverage, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LiveStatusGeneral?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null; whether such a pair actually
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("t")
        nullableStringAdapter.toJson(writer, value.time)
        writer.name("p")
        nullableIntAdapter.toJson(writer, value.period)
        writer.name("pd")
        nullableStringAdapter.toJson(writer, value.periodDisplay)
        writer.name("f")
        nullableStringAdapter.toJson(writer, value.flag)
        writer.name("s1")
        nullableStringAdapter.toJson(writer, value.lastPlay)
        writer.name("dd")
        nullableStringAdapter.toJson(writer, value.delayDescription)
        writer.name("gh")
        nullableStringAdapter.toJson(writer, value.highlight)
        writer.name("pp")
        nullableStringAdapter.toJson(writer, value.powerPlayDescription)
        writer.name("ta")
        nullableIntAdapter.toJson(writer, value.availableTimeouts)
        writer.name("to")
        nullableHomeAwayIntsAdapter.toJson(writer, value.timeoutsRemaining)
        writer.name("lc")
        nullableIntAdapter.toJson(writer, value.limitedCoverage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LiveStatusGeneral)"
    }
}
