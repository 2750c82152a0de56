/*
 * Converts PitcherLegacy to and from a JSON object keyed by the short names in options. toJson
 * writes all nine keys in a fixed order through two delegate adapters, one for String? and one for
 * Int?. fromJson reads keys in any order, skips unknown keys, and clears one mask bit per key
 * seen. Because every property has a default, no key is required. A fully populated object goes
 * straight to the primary constructor; any gap goes through the cached reflective defaults
 * constructor.
 */
package com.selterex.domain.model.player.baseball

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PitcherLegacyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PitcherLegacy>() {
    /**
     * Index order here fixes both the branch numbers in fromJson and the mask bit of each
     * property. Index n uses bit value 2^n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "n",
        "j",
        "p",
        "l",
        "t",
        "era",
        "ip",
        "r",
        "er"
    )

    /**
     * One shared adapter serves all eight String? properties. A JSON null is returned as null and
     * never rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Integer type lets teamId accept JSON null. The same boxed type appears again in
     * the reflective constructor signature.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "teamId")

    /**
     * Volatile so one thread's cached constructor is seen by the others. A race only repeats the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PitcherLegacy>? = null

    override fun toJson(writer: JsonWriter, value: PitcherLegacy?) {
        if (value == null) {
            // Null values are refused; callers must wrap the adapter with nullSafe() to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("n")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("j")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("p")
        nullableStringAdapter.toJson(writer, value.position)
        writer.name("l")
        nullableStringAdapter.toJson(writer, value.leaguePlayerId)
        writer.name("t")
        nullableIntAdapter.toJson(writer, value.teamId)
        writer.name("era")
        nullableStringAdapter.toJson(writer, value.era)
        writer.name("ip")
        nullableStringAdapter.toJson(writer, value.inningsPitched)
        writer.name("r")
        nullableStringAdapter.toJson(writer, value.record)
        writer.name("er")
        nullableStringAdapter.toJson(writer, value.earnedRuns)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PitcherLegacy {
        reader.beginObject()
        var name: String? = null
        var number: String? = null
        var position: String? = null
        var leaguePlayerId: String? = null
        var teamId: Int? = null
        var era: String? = null
        var inningsPitched: String? = null
        var record: String? = null
        var earnedRuns: String? = null
        // Bits 0 to 8 start set, which means "use the default". Each matching branch below clears
        // its own bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Both the name and the value of an unrecognized key are consumed, so extra
                    // keys never cause a failure.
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
                    // A JSON null still clears bit 16, so teamId stays null instead of being
                    // defaulted. Here both give the same result.
                    teamId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    era = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    inningsPitched = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    record = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    earnedRuns = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // -1 with all nine bits (511) cleared gives -512, so only an object that carried every key
        // takes this direct path.
        if (mask0 == -512) {
            return PitcherLegacy(
                name = name,
                number = number,
                position = position,
                leaguePlayerId = leaguePlayerId,
                teamId = teamId,
                era = era,
                inningsPitched = inningsPitched,
                record = record,
                earnedRuns = earnedRuns,
            )
        }
        // The parameter types must match the defaults constructor exactly: the boxed Integer for
        // teamId, a primitive int for the mask, then the marker type.
        val localConstructor: Constructor<PitcherLegacy> = constructorRef ?: PitcherLegacy::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // For example, {"n":"A","era":"3.10"} clears bits 1 and 32, giving a mask of -34, so the
        // other seven properties take their defaults. An empty object leaves the mask at -1, and
        // every property is defaulted.
        return localConstructor.newInstance(
            name,
            number,
            position,
            leaguePlayerId,
            teamId,
            era,
            inningsPitched,
            record,
            earnedRuns,
            mask0,
            null,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(PitcherLegacy)"
}
