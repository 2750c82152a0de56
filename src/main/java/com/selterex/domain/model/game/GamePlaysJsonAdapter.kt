/*
 * Converts GamePlays to and from a JSON object with eight short keys, each mapped to one nullable
 * property. Reading collects values in locals and records in a bit mask which keys appeared. If
 * all eight did, it calls the plain constructor; otherwise the Kotlin default-argument constructor
 * fills the rest with defaults, and that constructor is looked up by reflection once and cached.
 * Adapters for the list element types are fetched from Moshi at construction and shared where
 * properties have the same type. Writing emits all eight names in declaration order.
 */
package com.selterex.domain.model.game

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.selterex.domain.model.game.plays.Play
import com.selterex.domain.model.game.plays.baseball.BaseballPlaysStatus
import com.selterex.domain.model.game.plays.baseball.Inning
import com.selterex.domain.model.game.plays.football.Drive
import com.selterex.domain.model.game.plays.football.FootballScore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GamePlaysJsonAdapter(moshi: Moshi) : JsonAdapter<GamePlays>() {
    @Volatile
    private var constructorRef: Constructor<GamePlays>? = null
    private val options: JsonReader.Options
    private val nullableListOfPlayAdapter: JsonAdapter<List<Play>?>
    private val nullableListOfDriveAdapter: JsonAdapter<List<Drive>?>
    private val nullableListOfFootballScoreAdapter: JsonAdapter<List<FootballScore>?>
    private val nullableListOfInningAdapter: JsonAdapter<List<Inning>?>
    private val nullableBaseballPlaysStatusAdapter: JsonAdapter<BaseballPlaysStatus?>

    init {
        // Positions here are the indexes that selectName returns and that the when branches below
        // match, so reordering this list requires moving the branches too.
        val options = JsonReader.Options.of("p", "s", "pe", "fp", "fs", "bp", "bs", "bst")
        this.options = options

        val emptySet = emptySet<Annotation>()

        // A parameterized List<Play> type lets Moshi pick an element adapter for Play; the same
        // adapter then reads plays, scores and penaltyPlays.
        val playType = Types.newParameterizedType(List::class.java, Play::class.java)
        nullableListOfPlayAdapter = moshi.adapter(playType, emptySet, "plays")

        val driveType = Types.newParameterizedType(List::class.java, Drive::class.java)
        nullableListOfDriveAdapter = moshi.adapter(driveType, emptySet, "drives")

        val footballScoreType = Types.newParameterizedType(List::class.java, FootballScore::class.java)
        nullableListOfFootballScoreAdapter = moshi.adapter(footballScoreType, emptySet, "footballScores")

        // Shared by innings and baseballScores, which are both List<Inning>.
        val inningType = Types.newParameterizedType(List::class.java, Inning::class.java)
        nullableListOfInningAdapter = moshi.adapter(inningType, emptySet, "innings")

        nullableBaseballPlaysStatusAdapter = moshi.adapter(BaseballPlaysStatus::class.java, emptySet, "baseballPlaysStatus")
    }

    override fun fromJson(reader: JsonReader): GamePlays {
        reader.beginObject()

        var plays: List<Play>? = null
        var scores: List<Play>? = null
        var penaltyPlays: List<Play>? = null
        var drives: List<Drive>? = null
        var footballScores: List<FootballScore>? = null
        var innings: List<Inning>? = null
        var baseballScores: List<Inning>? = null
        var baseballPlaysStatus: BaseballPlaysStatus? = null
        // Each property read clears its bit; properties still set get their defaults.
        var mask0 = -1

        // Unknown names select -1 and are skipped with their value; a JSON null for any known key
        // is stored as null without error.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    plays = nullableListOfPlayAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    scores = nullableListOfPlayAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    penaltyPlays = nullableListOfPlayAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    drives = nullableListOfDriveAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    footballScores = nullableListOfFootballScoreAdapter.fromJson(reader)
                    // From index 4 on, the bit is written in hex; each branch clears bit 1 shl
                    // index.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    innings = nullableListOfInningAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    baseballScores = nullableListOfInningAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    baseballPlaysStatus = nullableBaseballPlaysStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }

        reader.endObject()
        // -256 is -1 with the low eight bits cleared, so every key was read. Example: if only "p"
        // and "bst" are present, bits 0x01 and 0x80 are cleared, leaving -130, and the default
        // constructor then supplies null for the six missing properties.
        if (mask0 == -256) {
            return GamePlays(
                plays = plays,
                scores = scores,
                penaltyPlays = penaltyPlays,
                drives = drives,
                footballScores = footballScores,
                innings = innings,
                baseballScores = baseballScores,
                baseballPlaysStatus = baseballPlaysStatus,
            )
        }
        // The parameter list must match the primary constructor's property types in order,
        // followed by the int mask and the default-constructor marker, or the lookup fails with
        // NoSuchMethodException.
        val localConstructor = this.constructorRef ?: GamePlays::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            List::class.java,
            BaseballPlaysStatus::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Arguments follow the same order; the final null fills the marker slot.
        return localConstructor.newInstance(
            plays,
            scores,
            penaltyPlays,
            drives,
            footballScores,
            innings,
            baseballScores,
            baseballPlaysStatus,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GamePlays?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("p")
        // A null list goes to the writer as a null value, which drops the pending name unless the
        // writer serializes nulls.
        nullableListOfPlayAdapter.toJson(writer, value.plays)
        writer.name("s")
        nullableListOfPlayAdapter.toJson(writer, value.scores)
        writer.name("pe")
        nullableListOfPlayAdapter.toJson(writer, value.penaltyPlays)
        writer.name("fp")
        nullableListOfDriveAdapter.toJson(writer, value.drives)
        writer.name("fs")
        nullableListOfFootballScoreAdapter.toJson(writer, value.footballScores)
        writer.name("bp")
        nullableListOfInningAdapter.toJson(writer, value.innings)
        writer.name("bs")
        nullableListOfInningAdapter.toJson(writer, value.baseballScores)
        writer.name("bst")
        nullableBaseballPlaysStatusAdapter.toJson(writer, value.baseballPlaysStatus)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of the built text.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("GamePlays").append(')')
    }
}
