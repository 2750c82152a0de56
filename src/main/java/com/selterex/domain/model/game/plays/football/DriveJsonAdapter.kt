/*
 * Reads and writes Drive as JSON with short keys, using Moshi. While reading, fromJson records in
 * a bitmask which of the nine keys were present. If all nine were present, it calls the Drive
 * constructor directly. Otherwise it calls the Kotlin defaults constructor reflectively, so
 * Drive's own default values fill the gaps. That constructor is looked up once and cached in a
 * volatile field shared across calls, and toJson always writes all nine keys in order, nulls
 * included.
 */
package com.selterex.domain.model.game.plays.football

import com.squareup.moshi.Types
import com.selterex.domain.model.game.field.FootballFieldInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriveJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Drive>() {
    /**
     * The index selectName returns for a key is its position here, and it also picks the mask bit
     * cleared in fromJson, so order matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("y",
            "n",
            "t",
            "tm",
            "r",
            "h",
            "a",
            "p",
            "fi")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "yardsGained")

    /**
     * The primitive Int adapter is for numPlays, the one non-nullable property; fromJson turns a
     * JSON null for n into an exception instead of storing a value.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "numPlays")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "time")

    private val nullableListOfFootballPlayAdapter: JsonAdapter<List<FootballPlay>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FootballPlay::class.java),
            emptySet(), "plays")

    private val nullableFootballFieldInfoAdapter: JsonAdapter<FootballFieldInfo?> =
            moshi.adapter(FootballFieldInfo::class.java, emptySet(), "fieldInfo")

    @Volatile
    private var constructorRef: Constructor<Drive>? = null

    override fun fromJson(reader: JsonReader): Drive {
        var yardsGained: Int? = null
        // Zero is only a placeholder; if n is absent, its mask bit stays set and Drive's default
        // for numPlays is applied instead.
        var numPlays: Int = 0
        var time: String? = null
        var possessionTeamId: Int? = null
        var result: String? = null
        var homeScore: Int? = null
        var awayScore: Int? = null
        var plays: List<FootballPlay>? = null
        var fieldInfo: FootballFieldInfo? = null
        // All bits start set; reading option index i clears bit i, so a set bit among the low nine
        // marks an unread property. For example, with only y and n present the mask ends as
        // 0xfffffffc, low nine bits 111111100.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    yardsGained = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // A null for n throws with both the property name and the JSON name, rather
                    // than putting null into a non-null Int.
                    numPlays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numPlays",
                            "n", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    possessionTeamId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    result = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    homeScore = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    awayScore = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    plays = nullableListOfFootballPlayAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    fieldInfo = nullableFootballFieldInfoAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with exactly the low nine bits cleared, which is reached only when
        // every one of the nine keys was read, so no defaults are needed.
        if (mask == 0xfffffe00.toInt()) {
            // Every parameter with a default was present, so use the constructor directly
            return Drive(
                    yardsGained = yardsGained,
                    numPlays = numPlays,
                    time = time,
                    possessionTeamId = possessionTeamId,
                    result = result,
                    homeScore = homeScore,
                    awayScore = awayScore,
                    plays = plays,
                    fieldInfo = fieldInfo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Drive::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    FootballFieldInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The cached constructor takes the nine property types in declaration order, then the
            // int mask and the marker class, so adding a property to Drive means updating that
            // signature, options and the mask constant together. In the mask passed here, each set
            // bit tells the constructor to discard the placeholder in that position and use
            // Drive's default.
            return localConstructor.newInstance(
                    yardsGained,
                    numPlays,
                    time,
                    possessionTeamId,
                    result,
                    homeScore,
                    awayScore,
                    plays,
                    fieldInfo,
                    mask,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null Drive is rejected; nested plays and field info are delegated to the adapters Moshi
     * supplies for those types.
     */
    override fun toJson(writer: JsonWriter, value: Drive?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("y")
        nullableIntAdapter.toJson(writer, value.yardsGained)
        writer.name("n")
        intAdapter.toJson(writer, value.numPlays)
        writer.name("t")
        nullableStringAdapter.toJson(writer, value.time)
        writer.name("tm")
        nullableIntAdapter.toJson(writer, value.possessionTeamId)
        writer.name("r")
        nullableStringAdapter.toJson(writer, value.result)
        writer.name("h")
        nullableIntAdapter.toJson(writer, value.homeScore)
        writer.name("a")
        nullableIntAdapter.toJson(writer, value.awayScore)
        writer.name("p")
        nullableListOfFootballPlayAdapter.toJson(writer, value.plays)
        writer.name("fi")
        nullableFootballFieldInfoAdapter.toJson(writer, value.fieldInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Drive").append(')') }
}
