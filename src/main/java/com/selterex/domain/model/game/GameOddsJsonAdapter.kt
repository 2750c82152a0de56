/*
 * Converts GameOdds to and from a JSON object keyed "o", "u", "t" and "to". Reading keeps a bit
 * mask of which keys appeared. If all four did, it uses the plain constructor; otherwise it uses
 * the Kotlin default-argument constructor, found by reflection and cached, to fill in defaults.
 * Writing always emits all four names in that order.
 */
package com.selterex.domain.model.game

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GameOddsJsonAdapter(moshi: Moshi) : JsonAdapter<GameOdds>() {
    @Volatile
    private var constructorRef: Constructor<GameOdds>? = null
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val listOfTeamOddsAdapter: JsonAdapter<List<TeamOdds>>

    init {
        // This order fixes the indexes that selectName returns below: 0 "o", 1 "u", 2 "t", 3 "to".
        val options = JsonReader.Options.of("o", "u", "t", "to")
        this.options = options

        val emptySet = emptySet<Annotation>()
        // One nullable String adapter serves all three string keys; the property name is passed so
        // lookup errors can name it.
        val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet, "overOdds")
        this.nullableStringAdapter = nullableStringAdapter

        val type = Types.newParameterizedType(List::class.java, TeamOdds::class.java)
        val adapter = moshi.adapter<List<TeamOdds>>(type, emptySet, "teamOdds")
        this.listOfTeamOddsAdapter = adapter
    }

    override fun fromJson(reader: JsonReader): GameOdds {
        reader.beginObject()

        var overOdds: String? = null
        var underOdds: String? = null
        var total: String? = null
        var teamOdds: List<TeamOdds>? = null
        // Each property read clears its bit; properties still set get their defaults.
        var mask0 = -1

        // A name not in options gives -1 and is skipped with its value, so extra keys are ignored.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    overOdds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    underOdds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    total = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // A JSON null here throws, since teamOdds must be a non-null list; an absent
                    // key instead leaves bit 8 set, and teamOdds takes the empty-list default.
                    teamOdds = listOfTeamOddsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("teamOdds", "to", reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }

        reader.endObject()
        // -16 is -1 with its low four bits cleared, so every key was read. Example: only "o" and
        // "t" give -1 and not 1 and not 4 = -6, with bits 2 and 8 still set, so the default
        // constructor fills underOdds with null and teamOdds with an empty list.
        if (mask0 == -16) {
            return GameOdds(
                overOdds = overOdds,
                underOdds = underOdds,
                total = total,
                teamOdds = teamOdds as List<TeamOdds>
            )
        }
        val localConstructor = this.constructorRef ?: GameOdds::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults; the final null
        // fills the marker slot.
        return localConstructor.newInstance(overOdds, underOdds, total, teamOdds, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: GameOdds?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("o")
        nullableStringAdapter.toJson(writer, value.overOdds)
        writer.name("u")
        nullableStringAdapter.toJson(writer, value.underOdds)
        writer.name("t")
        nullableStringAdapter.toJson(writer, value.total)
        writer.name("to")
        listOfTeamOddsAdapter.toJson(writer, value.teamOdds)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length of the built text.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("GameOdds").append(')')
    }
}
