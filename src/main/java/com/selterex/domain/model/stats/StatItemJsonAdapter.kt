/*
 * Converts StatItem to and from a JSON object keyed "n", "p", "t", "l", "i" and "s". Reading
 * matches keys against the options table, rejects null values and clears a mask bit for each key
 * present. A fully cleared mask uses the plain constructor; otherwise the defaults constructor
 * fills in StatItem's declared defaults. Writing emits all six keys.
 */
package com.selterex.domain.model.stats

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class StatItemJsonAdapter(moshi: Moshi) : JsonAdapter<StatItem>() {
    /**
     * Positions matter: index 2 is teamId, 3 leader, 4 externalId and 5 stats, as matched in
     * fromJson.
     */
    private val options = JsonReader.Options.of(
        "n", // name
        "p", // position
        "t",
        "l",
        "i",
        "s"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Shared by "t" and "l", just as the String adapter serves "n", "p" and "i".
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "teamId")
    private val listOfStringAdapter =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "stats"
        )
    /**
     * Resolved only when a key is missing, then reused; concurrent first calls just repeat the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StatItem>? = null

    override fun fromJson(reader: JsonReader): StatItem {
        var name: String? = null
        var position: String? = null
        // These zeros never reach StatItem: if "t" or "l" is absent, its mask bit stays set and
        // the constructor substitutes the declared defaults 0 and 1.
        var teamId: Int? = 0
        var leader: Int? = 0
        var externalId: String? = null
        var stats: List<String>? = null
        // Bits 0 to 5 follow the options order; a set bit marks a key absent from the input.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("name", "n", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    position = stringAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("position", "p", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    teamId = intAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("teamId", "t", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    leader = intAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("leader", "l", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    externalId = stringAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("externalId", "i", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    stats = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("stats", "s", reader)
                    mask = mask and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // -64 is 0xFFFFFFC0, with all six low bits cleared. Example: {"n":"A","t":3} clears bits 0
        // and 2, so mask is -6, and the defaults constructor supplies position "", leader 1,
        // externalId "" and an empty stats list.
        return if (mask == -64) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            StatItem(
                name = name as String,
                position = position as String,
                teamId = teamId!!,
                leader = leader!!,
                externalId = externalId as String,
                stats = stats as List<String>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: StatItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.java,
                Int::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask travels as the extra int argument; the final null fills the marker
            // parameter.
            localConstructor.newInstance(
                name,
                position,
                teamId,
                leader,
                externalId,
                stats,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StatItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key spellings match the options table, so fromJson can read this output back.
        writer.beginObject()
        writer.name("n")
        stringAdapter.toJson(writer, value_.name)
        writer.name("p")
        stringAdapter.toJson(writer, value_.position)
        writer.name("t")
        intAdapter.toJson(writer, value_.teamId)
        writer.name("l")
        intAdapter.toJson(writer, value_.leader)
        writer.name("i")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("s")
        listOfStringAdapter.toJson(writer, value_.stats)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StatItem)"
}
