/*
 * Reads and writes Alarm as a JSON object, keeping Kotlin defaults for any key the input omits.
 * fromJson decodes each known key and clears one bit of a mask for each key seen. If all ten keys
 * were present, it calls the primary constructor directly. Otherwise it calls the synthetic
 * default-arguments constructor by reflection, passing the mask so that absent properties take
 * their declared defaults. That constructor is looked up once and cached in constructorRef. toJson
 * writes all ten keys in a fixed order.
 */
package com.selterex.domain.model.alarm

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


import java.lang.reflect.Constructor

class AlarmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Alarm>() {

    /**
     * Each name's position is the index that selectName returns and also its bit in the mask:
     * index n clears bit 1 shl n. Reordering these names breaks both the when and the mask.
     */
    private val options = JsonReader.Options.of(
        "gameStart",
        "score",
        "gameEnd",
        "periodEnd",
        "periodStart",
        "overtime",
        "closeGame",
        "leadChange",
        "redZone",
        "penalty"
    )

    /**
     * A nullable boxed Int adapter, so gameStart accepts JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "gameStart"
    )

    /**
     * All nine Boolean flags share this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "score"
    )

    @Volatile
    private var constructorRef: Constructor<Alarm>? = null

    override fun fromJson(reader: JsonReader): Alarm {
        var gameStart: Int? = null
        var score = false
        var gameEnd = false
        var periodEnd = false
        var periodStart = false
        var overtime = false
        var closeGame = false
        var leadChange = false
        var redZone = false
        var penalty = false
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null is accepted for gameStart and still clears bit 0, so the null
                // passes through as a present value.
                0 -> { gameStart = nullableIntAdapter.fromJson(reader); mask = mask and 1.inv() }
                // An explicit null for a Boolean flag throws. For example, reading only score
                // clears bit 1 (value 2) and leaves mask at -3.
                1 -> { score = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader); mask = mask and 2.inv() }
                2 -> { gameEnd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameEnd", "gameEnd", reader); mask = mask and 4.inv() }
                3 -> { periodEnd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodEnd", "periodEnd", reader); mask = mask and 8.inv() }
                4 -> { periodStart = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodStart", "periodStart", reader); mask = mask and 16.inv() }
                5 -> { overtime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overtime", "overtime", reader); mask = mask and 32.inv() }
                6 -> { closeGame = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closeGame", "closeGame", reader); mask = mask and 64.inv() }
                7 -> { leadChange = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leadChange", "leadChange", reader); mask = mask and 128.inv() }
                8 -> { redZone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redZone", "redZone", reader); mask = mask and 256.inv() }
                9 -> { penalty = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("penalty", "penalty", reader); mask = mask and 512.inv() }
            }
        }
        reader.endObject()

        // 0xFFFFFC00 equals -1 with its low ten bits cleared, meaning every property was present,
        // so no defaults are needed.
        if (mask == 0xFFFFFC00.toInt()) {
            return Alarm(gameStart, score, gameEnd, periodEnd, periodStart, overtime, closeGame, leadChange, redZone, penalty)
        }

        // This signature matches the constructor Kotlin generates for default arguments: the ten
        // properties, an int bitmask, then a marker parameter.
        val localConstructor = constructorRef ?: Alarm::class.java
            .getDeclaredConstructor(
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Each set bit in mask tells the constructor to use the default for that argument, and the
        // trailing null fills the marker slot. For example, input {"score":true} leaves mask at
        // -3, so every property except score takes its default.
        return localConstructor.newInstance(
            gameStart,
            score,
            gameEnd,
            periodEnd,
            periodStart,
            overtime,
            closeGame,
            leadChange,
            redZone,
            penalty,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Alarm?) {
        // Null is rejected here; wrap the adapter with nullSafe() to allow it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Whether a null gameStart appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("gameStart"); nullableIntAdapter.toJson(writer, value.gameStart)
        writer.name("score"); booleanAdapter.toJson(writer, value.score)
        writer.name("gameEnd"); booleanAdapter.toJson(writer, value.gameEnd)
        writer.name("periodEnd"); booleanAdapter.toJson(writer, value.periodEnd)
        writer.name("periodStart"); booleanAdapter.toJson(writer, value.periodStart)
        writer.name("overtime"); booleanAdapter.toJson(writer, value.overtime)
        writer.name("closeGame"); booleanAdapter.toJson(writer, value.closeGame)
        writer.name("leadChange"); booleanAdapter.toJson(writer, value.leadChange)
        writer.name("redZone"); booleanAdapter.toJson(writer, value.redZone)
        writer.name("penalty"); booleanAdapter.toJson(writer, value.penalty)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Alarm)"
}
