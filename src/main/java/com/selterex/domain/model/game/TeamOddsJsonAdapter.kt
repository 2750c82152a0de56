/*
 * Converts TeamOdds to and from a JSON object with the keys i, m, s and so. fromJson reads the
 * keys in any order and records in a bitmask which ones it saw. When all four were present it
 * builds the object directly. Otherwise it goes through the reflective default-argument
 * constructor, so absent keys take TeamOdds' defaults. toJson writes all four keys in a fixed
 * order. The cached constructor is the only state kept between calls.
 */
package com.selterex.domain.model.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class TeamOddsJsonAdapter(moshi: Moshi) : JsonAdapter<TeamOdds>() {

    /**
     * The key order here sets the indexes selectName returns, 0 for "i" through 3 for "so", and
     * the when branches in fromJson depend on those indexes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("i", "m", "s", "so")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "teamId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "moneyLine")

    /**
     * This is looked up on first need and then reused. Concurrent callers may each do the lookup,
     * and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<TeamOdds>? = null

    override fun fromJson(reader: JsonReader): TeamOdds {
        reader.beginObject()
        var teamId: Int? = null
        var moneyLine: String? = null
        var spread: String? = null
        var spreadOdds: String? = null
        // The mask starts with every bit set. Each key read clears its bit (1 for i, 2 for m, 4
        // for s, 8 for so), so a bit still set means that parameter takes its default.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here still clears the bit, so an explicit null gives null rather
                    // than the default.
                    teamId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    moneyLine = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    spread = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    spreadOdds = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This value is -1 with the low four bits cleared, meaning all four keys were seen. For
        // {"i":7,"m":"+150"} the mask ends at -4, so the constructor below fills spread and
        // spreadOdds with their defaults.
        if (mask == 0xFFFFFFF0.toInt()) {
            return TeamOdds(teamId, moneyLine, spread, spreadOdds)
        }
        val ctor = constructorRef ?: TeamOdds::class.java
            .getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Integer.TYPE, DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
        return ctor.newInstance(teamId, moneyLine, spread, spreadOdds, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TeamOdds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("i")
        nullableIntAdapter.toJson(writer, value_.teamId)
        writer.name("m")
        nullableStringAdapter.toJson(writer, value_.moneyLine)
        writer.name("s")
        nullableStringAdapter.toJson(writer, value_.spread)
        writer.name("so")
        nullableStringAdapter.toJson(writer, value_.spreadOdds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TeamOdds)"
}
