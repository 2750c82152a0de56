/*
 * Reads and writes Boxscore as a JSON object whose keys "l", "s" and "p" hold three lists, each
 * handled by an adapter for its parameterized List type taken from the Moshi instance. fromJson
 * records in a three-bit mask which keys appeared. It then uses the plain constructor or a
 * reflected one that leaves absent fields at their null defaults. toJson writes all three keys.
 * The cached reflected constructor is the only mutable state.
 */
package com.selterex.domain.model.game

import com.squareup.moshi.internal.Util
import com.selterex.domain.model.stats.LinescoreColumn
import com.selterex.domain.model.stats.game.PlayerGameStatSection
import com.selterex.domain.model.stats.game.TeamGameStatsSection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class BoxscoreJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Boxscore>() {
    /**
     * The index selectName returns follows this order, and the when branches in fromJson rely on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("l", "s", "p")

    /**
     * newParameterizedType builds List<LinescoreColumn> at runtime so that Moshi can find an
     * adapter for the list elements.
     */
    private val nullableListOfLinescoreColumnAdapter: JsonAdapter<List<LinescoreColumn>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LinescoreColumn::class.java),
            emptySet(),
            "linescore",
        )

    private val nullableListOfTeamGameStatsSectionAdapter: JsonAdapter<List<TeamGameStatsSection>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TeamGameStatsSection::class.java),
            emptySet(),
            "stats",
        )

    private val nullableListOfPlayerGameStatSectionAdapter: JsonAdapter<List<PlayerGameStatSection>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PlayerGameStatSection::class.java),
            emptySet(),
            "playerStats",
        )

    /**
     * Filled on first use of the defaults path and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<Boxscore>? = null

    override fun fromJson(reader: JsonReader): Boxscore {
        var linescore: List<LinescoreColumn>? = null
        var stats: List<TeamGameStatsSection>? = null
        var playerStats: List<PlayerGameStatSection>? = null
        // Bits 0, 1 and 2 stand for "l", "s" and "p". A key that is present with a null value
        // still clears its bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    linescore = nullableListOfLinescoreColumnAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    stats = nullableListOfTeamGameStatsSectionAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    playerStats = nullableListOfPlayerGameStatSectionAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All fields present: use the primary constructor
        if (mask == -8) {
            // -8 is the inverse of 7, meaning all three bits are cleared and every key appeared.
            return Boxscore(linescore, stats, playerStats)
        } else {
            // Example: only "l" present gives mask = -1 and ~1 = -2. stats and playerStats then
            // take their null defaults, which equal the null locals, so the result matches what
            // the primary constructor would build.
            val ctor =
                constructorRef
                    ?: Boxscore::class.java
                        .getDeclaredConstructor(
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }
            return ctor.newInstance(linescore, stats, playerStats, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        boxscore: Boxscore?,
    ) {
        // A null Boxscore throws rather than being written as JSON null.
        if (boxscore == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("l").also { nullableListOfLinescoreColumnAdapter.toJson(writer, boxscore.linescore) }
        writer.name("s").also { nullableListOfTeamGameStatsSectionAdapter.toJson(writer, boxscore.stats) }
        writer.name("p").also { nullableListOfPlayerGameStatSectionAdapter.toJson(writer, boxscore.playerStats) }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Boxscore)"
}
