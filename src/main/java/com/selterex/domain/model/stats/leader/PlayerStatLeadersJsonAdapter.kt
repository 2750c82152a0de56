/*
 * Reads and writes PlayerStatLeaders as a JSON object keyed dt, s and y, with one adapter serving
 * both nullable strings and another serving the section list. fromJson gathers values into locals,
 * notes in a bit mask whether y appeared, and checks that s was present. It then calls the normal
 * constructor or a cached reflective default-argument constructor. toJson writes all three keys in
 * order.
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
 * JSON adapter for [PlayerStatLeaders].
 */
class PlayerStatLeadersJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerStatLeaders>() {

    /**
     * Index 0 is date, 1 sections, 2 statType; unmatched keys return -1 and are skipped along with
     * their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dt", "s", "y")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "date"
    )

    private val listOfPlayerLeadersSectionAdapter: JsonAdapter<List<PlayerLeadersSection>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, PlayerLeadersSection::class.java
            ),
            emptySet(), "sections"
        )

    @Volatile
    private var constructorRef: Constructor<PlayerStatLeaders>? = null

    override fun fromJson(reader: JsonReader): PlayerStatLeaders {
        var date: String? = null
        var sections: List<PlayerLeadersSection>? = null
        var statType: String? = null
        // A bit is cleared for each defaulted property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // date has no default, so an absent dt and a null dt both leave it null without
                // touching the mask.
                0 -> date = nullableStringAdapter.fromJson(reader)
                // An explicit null list fails at once; an absent s fails after the loop as a
                // missing property.
                1 -> sections = listOfPlayerLeadersSectionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sections", "s", reader)
                2 -> {
                    statType = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, statType's position: -1 and 4.inv() gives -5, the value tested
                    // after the loop.
                    mask0 = mask0 and 4.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // y was present, even if null, so the plain constructor receives it directly.
        if (mask0 == -5) {
            if (sections == null) throw Util.missingProperty("sections", "s", reader)

            return PlayerStatLeaders(
                date = date,
                sections = sections,
                statType = statType
            )
        }

        // Some defaulted properties were absent: use the synthetic constructor that applies defaults.
        val localConstructor = this.constructorRef
            ?: PlayerStatLeaders::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        if (sections == null) throw Util.missingProperty("sections", "s", reader)

        // Bit 2 still set in mask0 (-1) tells the constructor to use statType's default, null,
        // instead of the passed value; the final null is the marker argument.
        return localConstructor.newInstance(date, sections, statType, mask0, null)
    }

    override fun toJson(writer: JsonWriter, leaders: PlayerStatLeaders?) {
        if (leaders == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dt")
        nullableStringAdapter.toJson(writer, leaders.date)
        writer.name("s")
        listOfPlayerLeadersSectionAdapter.toJson(writer, leaders.sections)
        // y is always named; a null statType is emitted or dropped according to the writer's
        // serializeNulls setting.
        writer.name("y")
        nullableStringAdapter.toJson(writer, leaders.statType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlayerStatLeaders)"
}
