/*
 * Converts PlayerStats to and from JSON objects with short keys, using Moshi adapters fetched once
 * in the constructor. Reading stores each known key in a local and clears a bit in a mask for each
 * defaultable property it sees. If all five were seen, it calls the normal constructor. Otherwise
 * it calls the synthetic defaults constructor, which is found by reflection and cached. Writing
 * emits all six keys in a fixed order.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.selterex.domain.model.stats.RosterPlayer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PlayerStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerStats>() {

    @Volatile
    private var constructorRef: Constructor<PlayerStats>? = null

    /**
     * The index of each name is what selectName returns, and it must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "r", "s", "d", "in", "y")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "teamId")

    private val nullableListOfRosterPlayerAdapter: JsonAdapter<List<RosterPlayer>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RosterPlayer::class.java), emptySet(), "roster"
    )

    private val listOfPlayerSeasonStatsSectionAdapter: JsonAdapter<List<PlayerSeasonStatsSection>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PlayerSeasonStatsSection::class.java), emptySet(), "sections"
    )

    private val nullableListOfDepthChartPositionAdapter: JsonAdapter<List<DepthChartPosition>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DepthChartPosition::class.java), emptySet(), "depthChart"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasInjuryData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "statType")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PlayerStats {
        // Starts with all bits set. Reading roster, sections, depthChart, hasInjuryData or
        // statType clears bit 1, 2, 3, 4 or 5, so a bit still set means that key never appeared.
        // teamId never changes the mask.
        var mask = -1
        var teamId: Int? = null
        var roster: List<RosterPlayer>? = null
        var sections: List<PlayerSeasonStatsSection>? = null
        var depthChart: List<DepthChartPosition>? = null
        // Starts as false so the reflective call has a value for the primitive boolean parameter
        // when the key is absent.
        var hasInjuryData: Boolean? = false
        var statType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    teamId = this.intAdapter.fromJson(reader)
                    // A null teamId stops reading here, while a missing key is caught later by
                    // missingProperty.
                    if (teamId == null) throw Util.unexpectedNull("teamId", "t", reader)
                }
                1 -> {
                    roster = this.nullableListOfRosterPlayerAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so that null is passed on
                    // instead of the default.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    sections = this.listOfPlayerSeasonStatsSectionAdapter.fromJson(reader)
                    if (sections == null) throw Util.unexpectedNull("sections", "s", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    depthChart = this.nullableListOfDepthChartPositionAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    hasInjuryData = this.booleanAdapter.fromJson(reader)
                    if (hasInjuryData == null) throw Util.unexpectedNull("hasInjuryData", "in", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    statType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared. For input with only t and s, the mask ends as
        // 0xfffffffb, which fails this test; roster, depthChart, hasInjuryData and statType then
        // keep their bits set.
        if (mask == 0xffffffc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PlayerStats(
                teamId ?: throw Util.missingProperty("teamId", "t", reader),
                roster,
                sections!!,
                depthChart,
                hasInjuryData!!,
                statType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor = constructorRef
            // Reading constructorRef into a local means the check and the call use one value.
            // Threads racing here may each look it up and store it.
            if (localConstructor == null) {
                localConstructor = PlayerStats::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // Set mask bits make the constructor use defaults for those arguments, so placeholders
            // such as null sections are ignored. The final null fills the marker parameter.
            return localConstructor.newInstance(
                teamId ?: throw Util.missingProperty("teamId", "t", reader),
                roster,
                sections,
                depthChart,
                hasInjuryData,
                statType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlayerStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable fields are written even when they hold null.
        writer.name("t")
        this.intAdapter.toJson(writer, value_.teamId)
        writer.name("r")
        this.nullableListOfRosterPlayerAdapter.toJson(writer, value_.roster)
        writer.name("s")
        this.listOfPlayerSeasonStatsSectionAdapter.toJson(writer, value_.sections)
        writer.name("d")
        this.nullableListOfDepthChartPositionAdapter.toJson(writer, value_.depthChart)
        writer.name("in")
        this.booleanAdapter.toJson(writer, value_.hasInjuryData)
        writer.name("y")
        this.nullableStringAdapter.toJson(writer, value_.statType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PlayerStats)"
    }
}
