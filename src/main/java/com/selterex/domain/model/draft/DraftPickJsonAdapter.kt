/*
 * Converts DraftPick to and from a JSON object with short keys such as "r" and "fn", handing each
 * value to a type-specific adapter taken from the Moshi instance at construction. fromJson reads
 * keys in any order into locals and records in a bit mask which of the thirteen optional keys
 * appeared. It then builds the object either through the ordinary constructor or, when some
 * optional keys were absent, through a reflected constructor that fills in the constructor's
 * default values. toJson writes all seventeen keys in a fixed order. The only mutable state is the
 * cached reflected constructor.
 */
package com.selterex.domain.model.draft

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class DraftPickJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DraftPick>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting or reordering a key shifts every later index. "h2"
     * and "w2" carry height and weight, while "h" carries collegeYear.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "r",
            "rp",
            "op",
            "t",
            "ft",
            "fn",
            "ln",
            "p",
            "s",
            "y",
            "h2",
            "w2",
            "ht",
            "h",
            "tr",
            "pi",
            "i",
        )

    /**
     * One adapter is shared by the four required integer fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "round",
        )

    /**
     * Uses the boxed Int type so that JSON null is accepted; it is shared by fromTeamId and
     * timeRemaining.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "fromTeamId",
        )

    /**
     * One adapter is shared by all nine nullable string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "pickIn",
        )

    private val nullableDraftPickInfoAdapter: JsonAdapter<DraftPickInfo?> =
        moshi.adapter(
            DraftPickInfo::class.java,
            emptySet(),
            "info",
        )

    @Volatile
    private var constructorRef: Constructor<DraftPick>? = null

    override fun fromJson(reader: JsonReader): DraftPick {
        var round: Int? = null
        var roundPick: Int? = null
        var overallPick: Int? = null
        var teamId: Int? = null
        var fromTeamId: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var position: String? = null
        var school: String? = null
        var year: String? = null
        var height: String? = null
        var weight: String? = null
        var homeTown: String? = null
        var collegeYear: String? = null
        var timeRemaining: Int? = null
        var pickIn: Boolean? = null
        var info: DraftPickInfo? = null
        // The mask starts with all bits set. Each optional key that is seen clears its bit, from
        // 0x10 for "ft" up to 0x10000 for "i". Bits 0 to 3 are never cleared because the required
        // fields have no defaults. A bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null on a required key throws at once. A required key that is
                // absent is reported later by missingProperty. If a key appears more than once,
                // the last value wins.
                0 -> round = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("round", "r", reader)
                1 -> roundPick = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roundPick", "rp", reader)
                2 -> overallPick = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overallPick", "op", reader)
                3 -> teamId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamId", "t", reader)
                // A key that is present with a null value still clears its bit, so null is passed
                // to the constructor instead of the default.
                4 -> { fromTeamId = nullableIntAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { firstName = nullableStringAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { lastName = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { position = nullableStringAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { school = nullableStringAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                9 -> { year = nullableStringAdapter.fromJson(reader); mask = mask and 0x200.inv() }
                10 -> { height = nullableStringAdapter.fromJson(reader); mask = mask and 0x400.inv() }
                11 -> { weight = nullableStringAdapter.fromJson(reader); mask = mask and 0x800.inv() }
                12 -> { homeTown = nullableStringAdapter.fromJson(reader); mask = mask and 0x1000.inv() }
                13 -> { collegeYear = nullableStringAdapter.fromJson(reader); mask = mask and 0x2000.inv() }
                14 -> { timeRemaining = nullableIntAdapter.fromJson(reader); mask = mask and 0x4000.inv() }
                15 -> { pickIn = nullableBooleanAdapter.fromJson(reader); mask = mask and 0x8000.inv() }
                16 -> { info = nullableDraftPickInfoAdapter.fromJson(reader); mask = mask and 0x10000.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // All optional fields present: use the primary constructor
        if (mask == -0x1fff1) {
            // -0x1fff1 equals the inverse of 0x1fff0, meaning bits 4 to 16 are all cleared and
            // every optional key appeared. Required keys are checked separately because the mask
            // does not track them.
            if (round == null) throw Util.missingProperty("round", "r", reader)
            if (roundPick == null) throw Util.missingProperty("roundPick", "rp", reader)
            if (overallPick == null) throw Util.missingProperty("overallPick", "op", reader)
            if (teamId == null) throw Util.missingProperty("teamId", "t", reader)
            return DraftPick(
                round, roundPick, overallPick, teamId, fromTeamId, firstName, lastName,
                position, school, year, height, weight, homeTown, collegeYear,
                timeRemaining, pickIn, info,
            )
        } else {
            // Example: an object with only r, rp, op, t and fn gives mask = -1 and ~0x20 = -0x21,
            // so this branch runs. The constructor then keeps firstName and uses defaults for the
            // other twelve optional parameters. The last two parameter types are the mask and a
            // marker, which is passed as null.
            val ctor =
                constructorRef
                    ?: DraftPick::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, // round
                        Int::class.javaPrimitiveType, // roundPick
                        Int::class.javaPrimitiveType, // overallPick
                        Int::class.javaPrimitiveType, // teamId
                        Int::class.javaObjectType, // fromTeamId
                        String::class.java, // firstName
                        String::class.java, // lastName
                        String::class.java, // position
                        String::class.java, // school
                        String::class.java, // year
                        String::class.java, // height
                        String::class.java, // weight
                        String::class.java, // homeTown
                        String::class.java, // collegeYear
                        Int::class.javaObjectType, // timeRemaining
                        Boolean::class.javaObjectType, // pickIn
                        DraftPickInfo::class.java, // info
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // These checks run after the constructor lookup, so a missing required key still
            // throws even when the constructor is already cached.
            if (round == null) throw Util.missingProperty("round", "r", reader)
            if (roundPick == null) throw Util.missingProperty("roundPick", "rp", reader)
            if (overallPick == null) throw Util.missingProperty("overallPick", "op", reader)
            if (teamId == null) throw Util.missingProperty("teamId", "t", reader)
            return ctor.newInstance(
                round, roundPick, overallPick, teamId, fromTeamId, firstName, lastName,
                position, school, year, height, weight, homeTown, collegeYear,
                timeRemaining, pickIn, info, mask, null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        pick: DraftPick?,
    ) {
        // A null DraftPick is rejected rather than written as JSON null; callers that need null
        // support must wrap the adapter.
        if (pick == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in the same order as options, and each name must match its entry there
        // for a written object to read back.
        writer.beginObject()
        writer.name("r").also { intAdapter.toJson(writer, pick.round) }
        writer.name("rp").also { intAdapter.toJson(writer, pick.roundPick) }
        writer.name("op").also { intAdapter.toJson(writer, pick.overallPick) }
        writer.name("t").also { intAdapter.toJson(writer, pick.teamId) }
        writer.name("ft").also { nullableIntAdapter.toJson(writer, pick.fromTeamId) }
        writer.name("fn").also { nullableStringAdapter.toJson(writer, pick.firstName) }
        writer.name("ln").also { nullableStringAdapter.toJson(writer, pick.lastName) }
        writer.name("p").also { nullableStringAdapter.toJson(writer, pick.position) }
        writer.name("s").also { nullableStringAdapter.toJson(writer, pick.school) }
        writer.name("y").also { nullableStringAdapter.toJson(writer, pick.year) }
        writer.name("h2").also { nullableStringAdapter.toJson(writer, pick.height) }
        writer.name("w2").also { nullableStringAdapter.toJson(writer, pick.weight) }
        writer.name("ht").also { nullableStringAdapter.toJson(writer, pick.homeTown) }
        writer.name("h").also { nullableStringAdapter.toJson(writer, pick.collegeYear) }
        writer.name("tr").also { nullableIntAdapter.toJson(writer, pick.timeRemaining) }
        writer.name("pi").also { nullableBooleanAdapter.toJson(writer, pick.pickIn) }
        writer.name("i").also { nullableDraftPickInfoAdapter.toJson(writer, pick.info) }
        writer.endObject()
    }

    /**
     * Names the adapter and its target type in its string form.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DraftPick)"
}
