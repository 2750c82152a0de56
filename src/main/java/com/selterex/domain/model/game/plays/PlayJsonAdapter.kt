/*
 * Converts Play to and from a JSON object keyed tm, t, d, e, f, p, a and h. fromJson reads keys in
 * any order into locals and clears one bit of mask0 for each key it sees. If all eight keys
 * arrived, it calls the plain constructor; otherwise it calls Kotlin's defaults constructor, so
 * missing keys take the data class defaults. toJson writes all eight names in a fixed order. Two
 * shared adapters handle every Int? and String? value.
 */
package com.selterex.domain.model.game.plays

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class PlayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Play>() {
    /**
     * Index order is the contract with the when branches in fromJson: tm is 0 through h is 7, and
     * any other name gives -1. Reordering one without the other puts values into the wrong
     * properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "tm",
            "t",
            "d",
            "e",
            "f",
            "p",
            "a",
            "h",
        )

    /**
     * Shared by all four Int? properties, not only teamId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "teamId")

    /**
     * Shared by time, description, event and flag.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "time")

    @Volatile
    private var constructorRef: Constructor<Play>? = null

    /**
     * Capacity 26 is the exact length of GeneratedJsonAdapter(Play).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Play").append(')') }

    /**
     * An absent key keeps the default, while a JSON null gives null, so a missing p yields period
     * 0 but "p": null yields null; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Play {
        var teamId: Int? = null
        var time: String? = null
        var description: String? = null
        var event: String? = null
        var flag: String? = null
        var period: Int? = 0
        var awayScore: Int? = null
        var homeScore: Int? = null
        // All bits start set; reading the key at options index i clears bit i, so set bits among
        // the low eight mark properties left to their defaults.
        var mask0 = -1
        return reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        teamId = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000001.inv()
                    }
                    1 -> {
                        time = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000002.inv()
                    }
                    2 -> {
                        description = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000004.inv()
                    }
                    3 -> {
                        event = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000008.inv()
                    }
                    4 -> {
                        flag = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000010.inv()
                    }
                    5 -> {
                        period = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000020.inv()
                    }
                    6 -> {
                        awayScore = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000040.inv()
                    }
                    7 -> {
                        homeScore = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000080.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // The value must be skipped too, so that the next selectName sees a name.
                        skipValue()
                    }
                }
            }
            endObject()
            // All eight properties were present; otherwise the defaults constructor fills the missing ones.
            if (mask0 == 0xffffff00.toInt()) {
                // mask0 equals 0xffffff00 only after all eight keys were read; with only tm and t
                // present, mask0 is 0xfffffffc and the else branch runs.
                Play(
                    teamId = teamId,
                    time = time,
                    description = description,
                    event = event,
                    flag = flag,
                    period = period,
                    awayScore = awayScore,
                    homeScore = homeScore
                )
            } else {
                val localConstructorRef = constructorRef
                val localConstructor = if (localConstructorRef == null) {
                    // The parameter types must match Play's constructor order, followed by the Int
                    // mask and the marker type, or the lookup throws NoSuchMethodException.
                    val tmp = Play::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java,
                            String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                    tmp
                } else {
                    localConstructorRef
                }
                // Each set bit in mask0 makes the constructor use the default for that argument;
                // null fills the marker slot.
                localConstructor.newInstance(
                    teamId,
                    time,
                    description,
                    event,
                    flag,
                    period,
                    awayScore,
                    homeScore,
                    mask0,
                    null
                )
            }
        }
    }

    /**
     * Every name is written even when its value is null; whether a null pair reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, play: Play?): Unit = writer.run {
        if (play == null) {
            // A null Play is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("tm")
        nullableIntAdapter.toJson(writer, play.teamId)
        name("t")
        nullableStringAdapter.toJson(writer, play.time)
        name("d")
        nullableStringAdapter.toJson(writer, play.description)
        name("e")
        nullableStringAdapter.toJson(writer, play.event)
        name("f")
        nullableStringAdapter.toJson(writer, play.flag)
        name("p")
        nullableIntAdapter.toJson(writer, play.period)
        name("a")
        nullableIntAdapter.toJson(writer, play.awayScore)
        name("h")
        nullableIntAdapter.toJson(writer, play.homeScore)
        endObject()
    }
}
