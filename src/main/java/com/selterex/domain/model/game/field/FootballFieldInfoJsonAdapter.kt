/*
 * Reads and writes FootballFieldInfo as a JSON object keyed "ygs", "yge", "tg", "tm" and "f", with
 * one shared Int adapter and one String adapter. fromJson clears one mask bit for each key it
 * finds. If all five keys appeared it uses the plain constructor. Otherwise it calls the defaults
 * constructor, found by reflection and cached in a volatile field, so missing properties keep
 * their declared defaults. toJson writes every name in a fixed order.
 */
package com.selterex.domain.model.game.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FootballFieldInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FootballFieldInfo>() {
    /**
     * The list position is the selectName result, and the when branches in fromJson below match
     * it, from 0 for "ygs" through 4 for "f".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ygs",
            "yge",
            "tg",
            "tm",
            "f",
        )

    /**
     * This single Int? adapter reads and writes all four numeric properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "yardsFromGoalStart",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "flag",
        )

    @Volatile
    private var constructorRef: Constructor<FootballFieldInfo>? = null

    override fun fromJson(reader: JsonReader): FootballFieldInfo {
        var yardsFromGoalStart: Int? = null
        var yardsFromGoalEnd: Int? = null
        var yardsToGo: Int? = null
        var possessionTeamId: Int? = null
        var flag: String? = null
        // Bits 0 to 4 follow the key order above; for example, if only "tg" and "f" arrive, -1 and
        // ~4 and ~16 leaves bits 0, 1 and 3 set, so both yard positions and the team id fall back
        // to defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    yardsFromGoalStart = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    yardsFromGoalEnd = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    yardsToGo = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    possessionTeamId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    flag = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // An unrecognised key is skipped along with its value, so later keys still
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 has exactly the low five bits cleared, so it matches only when all five keys
        // were read.
        if (mask == 0xFFFFFFE0.toInt()) {
            return FootballFieldInfo(
                yardsFromGoalStart = yardsFromGoalStart,
                yardsFromGoalEnd = yardsFromGoalEnd,
                yardsToGo = yardsToGo,
                possessionTeamId = possessionTeamId,
                flag = flag,
            )
        }
        // The lookup needs the five property types in declaration order, then the int mask and the
        // marker type; a mismatch would make getDeclaredConstructor throw.
        val localConstructor = constructorRef ?: FootballFieldInfo::class.java
            .getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
        // Passing mask lets the constructor choose defaults for the unread properties, and the
        // marker argument is null.
        return localConstructor.newInstance(
            yardsFromGoalStart,
            yardsFromGoalEnd,
            yardsToGo,
            possessionTeamId,
            flag,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: FootballFieldInfo?) {
        // A null value throws here instead of writing a JSON null; callers that need nulls must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ygs")
        nullableIntAdapter.toJson(writer, value.yardsFromGoalStart)
        writer.name("yge")
        nullableIntAdapter.toJson(writer, value.yardsFromGoalEnd)
        writer.name("tg")
        nullableIntAdapter.toJson(writer, value.yardsToGo)
        writer.name("tm")
        nullableIntAdapter.toJson(writer, value.possessionTeamId)
        writer.name("f")
        nullableStringAdapter.toJson(writer, value.flag)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FootballFieldInfo)"
}
