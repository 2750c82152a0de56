/*
 * Converts TeamRecord to and from JSON objects keyed by the short names in options. fromJson reads
 * keys in any order into locals and tracks in bitmask which of the fifteen keys appeared. It then
 * calls the primary constructor directly, or, if a key was missing, Kotlin's default-argument
 * constructor, which is found by reflection and cached in constructorRef. toJson writes every
 * property in a fixed order through the same three value adapters.
 */
package com.selterex.domain.model.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TeamRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamRecord>() {
    /**
     * Index i is both the when branch in fromJson and the bit that branch clears in bitmask (r is
     * 0 with bit 1, g is 14 with bit 16384), so the order must match both.
     */
    private val options = JsonReader.Options.of(
        "r", "p", "h", "a", "n", "l", "s", "rc", "rk", "rb", "rp", "d", "c", "rs", "g",
    )
    /**
     * Serves all nine String properties.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "record",
    )
    /**
     * Uses the boxed Integer type so a value can be null; serves the five Int properties.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "rank",
    )
    /**
     * Resolved for Map<String, String> as a parameterized type; used only for seriesRecords.
     */
    private val nullableMapOfStringStringAdapter = moshi.adapter<Map<String, String>?>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "seriesRecords",
    )

    @Volatile
    private var constructorRef: Constructor<TeamRecord>? = null

    /**
     * Expects the reader at a JSON object and consumes it through the closing brace; a JSON null
     * fails at beginObject instead of returning null.
     */
    override fun fromJson(reader: JsonReader): TeamRecord {
        // Each local starts null, like its constructor default, so an absent key and a key holding
        // JSON null give the same property value.
        var record: String? = null
        var preseasonRecord: String? = null
        var homeRecord: String? = null
        var awayRecord: String? = null
        var neutralRecord: String? = null
        var lastRecord: String? = null
        var streak: String? = null
        var conferenceRecord: String? = null
        var rank: Int? = null
        var rankPrevious: String? = null
        var rankPoints: Int? = null
        var rankDivision: Int? = null
        var rankConference: Int? = null
        var seriesRecords: Map<String, String>? = null
        var gamesPlayed: Int? = null

        // -1 has every bit set, and each key read clears its own bit, so the bits still set mark
        // properties that take defaults. Reading only r and rk clears bits 0 and 8, so -1 becomes
        // -258.
        var bitmask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; a repeated key is
            // read again, and its last value wins.
            when (reader.selectName(options)) {
                0 -> { record = nullableStringAdapter.fromJson(reader); bitmask = bitmask and 1.inv() }
                1 -> { preseasonRecord = nullableStringAdapter.fromJson(reader); bitmask = bitmask and 2.inv() }
                2 -> { homeRecord = nullableStringAdapter.fromJson(reader); bitmask = bitmask and 4.inv() }
                3 -> { awayRecord = nullableStringAdapter.fromJson(reader); bitmask = bitmask and 8.inv() }
                4 -> { neutralRecord = nullableStringAdapter.fromJson(reader); bitmask = bitmask and 16.inv() }
                5 -> { lastRecord = nullableStringAdapter.fromJson(reader); bitmask = bitmask and 32.inv() }
                6 -> { streak = nullableStringAdapter.fromJson(reader); bitmask = bitmask and 64.inv() }
                7 -> { conferenceRecord = nullableStringAdapter.fromJson(reader); bitmask = bitmask and 128.inv() }
                8 -> { rank = nullableIntAdapter.fromJson(reader); bitmask = bitmask and 256.inv() }
                9 -> { rankPrevious = nullableStringAdapter.fromJson(reader); bitmask = bitmask and 512.inv() }
                10 -> { rankPoints = nullableIntAdapter.fromJson(reader); bitmask = bitmask and 1024.inv() }
                11 -> { rankDivision = nullableIntAdapter.fromJson(reader); bitmask = bitmask and 2048.inv() }
                12 -> { rankConference = nullableIntAdapter.fromJson(reader); bitmask = bitmask and 4096.inv() }
                13 -> { seriesRecords = nullableMapOfStringStringAdapter.fromJson(reader); bitmask = bitmask and 8192.inv() }
                14 -> { gamesPlayed = nullableIntAdapter.fromJson(reader); bitmask = bitmask and 16384.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // All 15 properties were read, so no default values are needed
        if (bitmask == -32768) {
            // -32768 is -1 with the low fifteen bits cleared, which happens only when every key
            // appeared at least once; no reflection is used then.
            return TeamRecord(
                record = record,
                preseasonRecord = preseasonRecord,
                homeRecord = homeRecord,
                awayRecord = awayRecord,
                neutralRecord = neutralRecord,
                lastRecord = lastRecord,
                streak = streak,
                conferenceRecord = conferenceRecord,
                rank = rank,
                rankPrevious = rankPrevious,
                rankPoints = rankPoints,
                rankDivision = rankDivision,
                rankConference = rankConference,
                seriesRecords = seriesRecords,
                gamesPlayed = gamesPlayed,
            )
        }
        // Reached only when at least one key was missing.
        @Suppress("DEPRECATION")
        var constructor = constructorRef
        if (constructor == null) {
            // Signature of Kotlin's default-argument constructor: the fifteen property types in
            // order, then a primitive int mask, then DefaultConstructorMarker. Any mismatch with
            // TeamRecord's parameters makes getDeclaredConstructor throw NoSuchMethodException.
            // Concurrent first calls may each look it up.
            constructor = TeamRecord::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Map::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
        }
        // Each bit still set makes the constructor use that property's default, so with mask -258
        // every property except record and rank becomes null.
        @Suppress("DEPRECATION")
        return constructor.newInstance(
            record,
            preseasonRecord,
            homeRecord,
            awayRecord,
            neutralRecord,
            lastRecord,
            streak,
            conferenceRecord,
            rank,
            rankPrevious,
            rankPoints,
            rankDivision,
            rankConference,
            seriesRecords,
            gamesPlayed,
            bitmask,
            /* markerObj = */ null,
        )
    }

    /**
     * Writes all fifteen names in the order of options and passes null properties to their
     * adapters; whether a name with a null value reaches the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TeamRecord?) {
        // Throws before beginObject, so nothing is written for a null record.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("r")
        nullableStringAdapter.toJson(writer, value.record)
        writer.name("p")
        nullableStringAdapter.toJson(writer, value.preseasonRecord)
        writer.name("h")
        nullableStringAdapter.toJson(writer, value.homeRecord)
        writer.name("a")
        nullableStringAdapter.toJson(writer, value.awayRecord)
        writer.name("n")
        nullableStringAdapter.toJson(writer, value.neutralRecord)
        writer.name("l")
        nullableStringAdapter.toJson(writer, value.lastRecord)
        writer.name("s")
        nullableStringAdapter.toJson(writer, value.streak)
        writer.name("rc")
        nullableStringAdapter.toJson(writer, value.conferenceRecord)
        // Key names here must match options exactly, or a written value is skipped as unknown when
        // it is read back.
        writer.name("rk")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("rb")
        nullableStringAdapter.toJson(writer, value.rankPrevious)
        writer.name("rp")
        nullableIntAdapter.toJson(writer, value.rankPoints)
        writer.name("d")
        nullableIntAdapter.toJson(writer, value.rankDivision)
        writer.name("c")
        nullableIntAdapter.toJson(writer, value.rankConference)
        writer.name("rs")
        nullableMapOfStringStringAdapter.toJson(writer, value.seriesRecords)
        writer.name("g")
        nullableIntAdapter.toJson(writer, value.gamesPlayed)
        writer.endObject()
    }

    /**
     * Fixed label naming the handled type, for logging and debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TeamRecord)"
}
