/*
 * Reads and writes Conference with short keys, treating id, leagueId and name as required and
 * shortName and collegeDivision as defaulted. fromJson decodes each matched key with the adapter
 * for its type and rejects an explicit null for any non-nullable property. It clears a mask bit
 * only for the two defaulted properties. After the object ends, a missing required key throws; if
 * both defaulted keys are present the normal constructor is used, otherwise a cached reflective
 * constructor fills in the defaults.
 */
package com.selterex.domain.model.league

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that maps [Conference] to its abbreviated JSON keys.
 */
class ConferenceJsonAdapter(moshi: Moshi) : JsonAdapter<Conference>() {

    /**
     * Looked up on the first read that lacks a defaulted key, then reused; volatile so the stored
     * reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Conference>? = null

    /**
     * The position in this list is the selectName result, matching branches 0 to 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "lid", "n", "sn", "cd")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableCollegeDivisionAdapter: JsonAdapter<CollegeDivision?> =
        moshi.adapter(CollegeDivision::class.java, emptySet(), "collegeDivision")

    override fun fromJson(reader: JsonReader): Conference {
        reader.beginObject()

        // Each cleared bit marks an optional property read from the JSON; the
        // synthetic constructor applies defaults for the bits still set.
        var mask = -1
        // Nullable locals let the end-of-object checks tell an absent required key from one that
        // was read.
        var id: Int? = null
        var leagueId: Int? = null
        var name: String? = null
        var shortName: String? = null
        var collegeDivision: CollegeDivision? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    leagueId = intAdapter.fromJson(reader)
                    if (leagueId == null) throw Util.unexpectedNull("leagueId", "lid", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "n", reader)
                }
                3 -> {
                    shortName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shortName", "sn", reader)
                    // Unlike id, lid and n, shortName clears its bit, so the constructor keeps the
                    // value read instead of the empty default.
                    mask = mask and 8.inv()
                }
                4 -> {
                    collegeDivision = nullableCollegeDivisionAdapter.fromJson(reader)
                    // A JSON null here is kept as null and clears the bit, giving the same result
                    // as the default.
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()

        // Clearing the bits worth 8 and 16 from -1 gives -25, so this branch runs only when sn and
        // cd were both present; the cast below holds because bit 8 is cleared only after a
        // non-null shortName is stored.
        if (mask == -25) {
            return Conference(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                leagueId = leagueId ?: throw Util.missingProperty("leagueId", "lid", reader),
                name = name ?: throw Util.missingProperty("name", "n", reader),
                shortName = shortName as String,
                collegeDivision = collegeDivision
            )
        } else {
            // Example: {"id":1,"lid":2,"n":"A"} leaves mask -1, so this constructor builds the
            // conference with shortName "" and collegeDivision null. Bits for required parameters
            // are never cleared, and the third Int::class.java is the mask.
            val localConstructor = constructorRef
                ?: Conference::class.java.getDeclaredConstructor(
                    Int::class.java,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    CollegeDivision::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Required keys are checked before the call, so a missing one throws missingProperty
            // and never reaches the constructor.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                leagueId ?: throw Util.missingProperty("leagueId", "lid", reader),
                name ?: throw Util.missingProperty("name", "n", reader),
                shortName,
                collegeDivision,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Conference?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("lid")
        intAdapter.toJson(writer, value_.leagueId)
        writer.name("n")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sn")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("cd")
        nullableCollegeDivisionAdapter.toJson(writer, value_.collegeDivision)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Conference)"
}
