/*
 * Converts Division objects to and from JSON objects keyed by id, n, sn, lid and cid. fromJson
 * reads keys in any order, skips unknown ones, throws on explicit nulls, and records the keys it
 * saw in a bit mask. If all five keys appeared, it calls the primary constructor directly.
 * Otherwise it uses a reflected constructor that takes the mask, and caches it in constructorRef
 * after the first lookup. toJson always writes all five keys, so its own output takes the direct
 * path when read back.
 */
package com.selterex.domain.model.league

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DivisionJsonAdapter(moshi: Moshi) : JsonAdapter<Division>() {

    /**
     * Filled lazily by the first input that lacks a key. It is volatile so other threads see it
     * once set; concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Division>? = null

    /**
     * selectName returns the position in this list, so the when branches 0 to 4 must keep this
     * order; it returns -1 for a key not listed here.
     */
    private val options = JsonReader.Options.of("id", "n", "sn", "lid", "cid")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Division {
        var id: Int = 0
        var name: String? = null
        var shortName: String? = null
        var leagueId: Int = 0
        var conferenceId: Int = 0
        // Each cleared bit marks a property that was read from the JSON; set bits fall back to defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "n", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName", "sn", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    leagueId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leagueId", "lid", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    conferenceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conferenceId", "cid", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with its low five bits cleared, so every key was read, and the casts hold
        // because null values already threw. Example: input without sn clears only bits 1, 2, 8
        // and 16, leaving -28, so control falls through to the reflected constructor.
        if (mask0 == -32) {
            return Division(
                id = id,
                name = name as String,
                shortName = shortName as String,
                leagueId = leagueId,
                conferenceId = conferenceId,
            )
        }

        // Some properties were absent: use the synthetic constructor that applies the declared defaults.
        val localConstructor: Constructor<Division> = this.constructorRef
            ?: Division::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask follows the five values, and the null fills the marker parameter, matching the
        // parameter types looked up above.
        return localConstructor.newInstance(id, name, shortName, leagueId, conferenceId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Division?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // These keys are the same names listed in options, so anything written here reads back
        // with every property restored.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("n")
        stringAdapter.toJson(writer, value.name)

        writer.name("sn")
        stringAdapter.toJson(writer, value.shortName)

        writer.name("lid")
        intAdapter.toJson(writer, value.leagueId)

        writer.name("cid")
        intAdapter.toJson(writer, value.conferenceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Division)"
}
