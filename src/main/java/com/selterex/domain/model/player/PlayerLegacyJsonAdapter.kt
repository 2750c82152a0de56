/*
 * Converts PlayerLegacy to and from JSON objects keyed by the one-letter names n, j, p, l and t.
 * fromJson reads the keys in any order into locals and records in mask0 which of them appeared. If
 * all five appeared it calls the constructor directly; otherwise it calls the default-filling
 * constructor, found by reflection and cached in constructorRef. toJson writes all five keys in a
 * fixed order, using the same two delegate adapters built from the Moshi instance.
 */
package com.selterex.domain.model.player

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlayerLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerLegacy>() {
    /**
     * Option indexes 0 to 4 select the when branches in fromJson, so reordering these names would
     * send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("n", "j", "p", "l", "t")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "teamId"
    )

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads; a race only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlayerLegacy>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PlayerLegacy").append(')')
    }

    override fun fromJson(reader: JsonReader): PlayerLegacy {
        var name: String? = null
        var number: String? = null
        var position: String? = null
        var leaguePlayerId: String? = null
        var teamId: Int? = null

        // All bits set means every parameter is absent, and each branch below clears the bit at
        // its parameter's position. A JSON null still clears the bit, so an explicit null replaces
        // the default; a repeated key overwrites the earlier value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    leaguePlayerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    teamId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, so all five keys were read. For {"n":"A","t":3}
        // mask0 is -18, the else branch runs, and number, position and leaguePlayerId take their
        // defaults.
        if (mask0 == -32) {
            @Suppress("UNCHECKED_CAST")
            return PlayerLegacy(name, number, position, leaguePlayerId, teamId)
        } else {
            val localConstructor: Constructor<PlayerLegacy>? = this.constructorRef
            val constructor = localConstructor ?: PlayerLegacy::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Each bit still set in mask0 makes this constructor use that parameter's default, and
            // the trailing null fills the marker parameter.
            val result: PlayerLegacy = constructor.newInstance(
                name,
                number,
                position,
                leaguePlayerId,
                teamId,
                mask0,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlayerLegacy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still passed to the writer, and whether their names then appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("n")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("j")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("p")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("l")
        nullableStringAdapter.toJson(writer, value_.leaguePlayerId)
        writer.name("t")
        nullableIntAdapter.toJson(writer, value_.teamId)
        writer.endObject()
    }
}
