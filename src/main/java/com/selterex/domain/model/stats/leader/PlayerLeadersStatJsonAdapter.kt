/*
 * Reads and writes PlayerLeadersStat as a JSON object keyed l, a, c and p, handing each value to a
 * Moshi adapter obtained once at construction. fromJson collects fields into locals and records in
 * a bit mask whether c appeared. It then checks the required fields and builds the object either
 * directly or through Kotlin's default-argument constructor, which it looks up by reflection and
 * caches. toJson always writes all four keys in the same order.
 */
package com.selterex.domain.model.stats.leader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [PlayerLeadersStat].
 */
class PlayerLeadersStatJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerLeadersStat>() {

    /**
     * The order here fixes the indices selectName returns below: 0 label, 1 abbreviation, 2
     * condition, 3 players; any other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("l", "a", "c", "p")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "label"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "condition"
    )

    private val listOfPlayerLeaderAdapter: JsonAdapter<List<PlayerLeader>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PlayerLeader::class.java),
        emptySet(), "players"
    )

    /**
     * Filled lazily on first use; two threads racing here only repeat the same lookup, and
     * volatile makes the stored value visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<PlayerLeadersStat>? = null

    override fun fromJson(reader: JsonReader): PlayerLeadersStat {
        var label: String? = null
        var abbreviation: String? = null
        var condition: String? = null
        var players: List<PlayerLeader>? = null
        // A bit is cleared for each defaulted property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, while
                // an absent key is caught after the loop with missingProperty; a repeated key
                // keeps its last value.
                0 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "l", reader)
                1 -> abbreviation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("abbreviation", "a", reader)
                2 -> {
                    // A null condition still counts as present, so it replaces the default rather
                    // than triggering it.
                    condition = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, the third constructor parameter: -1 and 4.inv() is -5, so
                    // mask0 == -5 below means c was seen.
                    mask0 = mask0 and 4.inv()
                }
                3 -> players = listOfPlayerLeaderAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("players", "p", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted value was supplied, so the plain constructor can be called without
        // reflection.
        if (mask0 == -5) {
            if (label == null) throw Util.missingProperty("label", "l", reader)
            if (abbreviation == null) throw Util.missingProperty("abbreviation", "a", reader)
            if (players == null) throw Util.missingProperty("players", "p", reader)

            return PlayerLeadersStat(
                label = label,
                abbreviation = abbreviation,
                condition = condition,
                players = players
            )
        }

        // Some defaulted properties were absent: use the synthetic constructor that applies defaults.
        val localConstructor = this.constructorRef
            ?: PlayerLeadersStat::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        if (label == null) throw Util.missingProperty("label", "l", reader)
        if (abbreviation == null) throw Util.missingProperty("abbreviation", "a", reader)
        if (players == null) throw Util.missingProperty("players", "p", reader)

        // In Kotlin's default-argument constructor, a set bit makes a defaulted parameter take its
        // default; with mask0 still -1, bit 2 is set, so condition gets its default and the passed
        // null is ignored. The trailing null fills the marker parameter.
        return localConstructor.newInstance(label, abbreviation, condition, players, mask0, null)
    }

    override fun toJson(writer: JsonWriter, stat: PlayerLeadersStat?) {
        if (stat == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("l")
        stringAdapter.toJson(writer, stat.label)
        writer.name("a")
        stringAdapter.toJson(writer, stat.abbreviation)
        // Key c is written even when condition is null; whether a null value reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("c")
        nullableStringAdapter.toJson(writer, stat.condition)
        writer.name("p")
        listOfPlayerLeaderAdapter.toJson(writer, stat.players)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlayerLeadersStat)"
}
