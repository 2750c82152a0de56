/*
 * Converts BaseballPlay to and from a JSON object keyed d, e, o, op, sp, t, a and h. fromJson
 * collects values into locals and records each key seen in mask0. It then calls the constructor
 * directly when all eight keys were present, or the cached defaults constructor otherwise. Three
 * shared adapters cover the String?, Int? and Boolean values. Unlike the other keys, sp rejects an
 * explicit JSON null, while an absent sp becomes false.
 */
package com.selterex.domain.model.game.plays.baseball

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class BaseballPlayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseballPlay>() {
    /**
     * Positions must match the when branches below: d is 0, op is 3, sp is 4 and h is 7; any
     * unlisted name gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "d",
            "e",
            "o",
            "op",
            "sp",
            "t",
            "a",
            "h",
        )

    /**
     * Shared by description and event.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * Shared by all five Int? properties: outs, outOnPlay, teamId, awayScore and homeScore.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "outs")

    /**
     * Serves isScore, the only non-null property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isScore")

    @Volatile
    private var constructorRef: Constructor<BaseballPlay>? = null

    /**
     * 34 is the exact length of GeneratedJsonAdapter(BaseballPlay).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BaseballPlay").append(')') }

    /**
     * An absent key keeps the constructor default, a JSON null gives null for the nullable keys,
     * and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BaseballPlay {
        var description: String? = null
        var event: String? = null
        var outs: Int? = null
        var outOnPlay: Int? = null
        var isScore: Boolean = false
        var teamId: Int? = null
        var awayScore: Int? = null
        var homeScore: Int? = null
        // Every bit starts set; reading the key at options index i clears bit i, so any set bit
        // among the low eight marks a property left to its default.
        var mask0 = -1
        return reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        description = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000001.inv()
                    }
                    1 -> {
                        event = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000002.inv()
                    }
                    2 -> {
                        outs = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000004.inv()
                    }
                    3 -> {
                        outOnPlay = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0x00000008.inv()
                    }
                    4 -> {
                        // isScore cannot hold null, so a null result stops parsing with an error
                        // naming isScore and sp; an absent sp instead leaves bit 4 set and gets
                        // false.
                        isScore = booleanAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("isScore", "sp", reader)
                        mask0 = mask0 and 0x00000010.inv()
                    }
                    5 -> {
                        teamId = nullableIntAdapter.fromJson(reader)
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
                        // Skips the unknown name and its whole value, however deeply nested, so
                        // the next iteration starts at a name.
                        skipValue()
                    }
                }
            }
            endObject()
            // All eight properties were present; otherwise the defaults constructor fills the missing ones.
            if (mask0 == 0xffffff00.toInt()) {
                // mask0 is 0xffffff00 only when all eight keys were read; an object holding only d
                // and sp leaves mask0 at 0xffffffee, so the defaults constructor runs instead.
                BaseballPlay(
                    description = description,
                    event = event,
                    outs = outs,
                    outOnPlay = outOnPlay,
                    isScore = isScore,
                    teamId = teamId,
                    awayScore = awayScore,
                    homeScore = homeScore
                )
            } else {
                // Two threads may both find null here and both look up the constructor, each
                // storing an equivalent reference.
                val localConstructorRef = constructorRef
                val localConstructor = if (localConstructorRef == null) {
                    // The parameter list must match the defaults constructor: the eight property
                    // types with isScore as a primitive boolean, then the Int mask and the marker
                    // type; any mismatch makes the lookup throw.
                    val tmp = BaseballPlay::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                            Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                    constructorRef = it }
                    tmp
                } else {
                    localConstructorRef
                }
                // Set bits in mask0 make the constructor ignore the matching arguments and use
                // their defaults; null fills the marker argument.
                localConstructor.newInstance(
                    description,
                    event,
                    outs,
                    outOnPlay,
                    isScore,
                    teamId,
                    awayScore,
                    homeScore,
                    mask0,
                    null
                )
            }
        }
    }

    /**
     * Writes all eight keys in options order; a null BaseballPlay throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, play: BaseballPlay?): Unit = writer.run {
        if (play == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("d")
        nullableStringAdapter.toJson(writer, play.description)
        name("e")
        nullableStringAdapter.toJson(writer, play.event)
        name("o")
        nullableIntAdapter.toJson(writer, play.outs)
        name("op")
        nullableIntAdapter.toJson(writer, play.outOnPlay)
        name("sp")
        // isScore is always a real boolean, so sp is written as true or false, never null.
        booleanAdapter.toJson(writer, play.isScore)
        name("t")
        nullableIntAdapter.toJson(writer, play.teamId)
        name("a")
        nullableIntAdapter.toJson(writer, play.awayScore)
        name("h")
        nullableIntAdapter.toJson(writer, play.homeScore)
        endObject()
    }
}
