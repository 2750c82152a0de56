/*
 * Reads and writes FootballScore as a JSON object with short keys, and all eight properties are
 * nullable. fromJson matches each key against options by index, decodes the value with the shared
 * adapter for its type, and clears that property's bit in a mask. When the object ends, a full
 * mask builds the object through the normal constructor; a partial mask goes through a cached
 * reflective constructor that applies Kotlin defaults for the absent keys. toJson writes every key
 * in the same order, so the key strings in options and toJson must stay in step.
 */
package com.selterex.domain.model.game.plays.football

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that maps [FootballScore] to its abbreviated JSON keys.
 */
class FootballScoreJsonAdapter(moshi: Moshi) : JsonAdapter<FootballScore>() {

    /**
     * Filled on the first partial read and reused after that; volatile so other threads see the
     * stored reference, and threads that race on the first lookup each store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FootballScore>? = null

    /**
     * selectName returns the position in this list, so the order here must match the branches 0 to
     * 7 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "t",
        "q",
        "d",
        "ds",
        "st",
        "tm",
        "sh",
        "sa"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "time")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quarter")

    private val nullableFootballScoreTypeAdapter: JsonAdapter<FootballScoreType?> =
        moshi.adapter(
            FootballScoreType::class.java,
            emptySet(),
            "scoreType"
        )

    override fun fromJson(reader: JsonReader): FootballScore {
        reader.beginObject()

        // Each cleared bit marks a property read from the JSON; the synthetic
        // constructor applies defaults for the bits still set.
        var mask = -1
        var timeValue: String? = null
        var quarterValue: Int? = null
        var descriptionValue: String? = null
        var driveSummaryValue: String? = null
        var scoreTypeValue: FootballScoreType? = null
        var teamIdValue: Int? = null
        var homeScoreValue: Int? = null
        var awayScoreValue: Int? = null

        // A key that appears twice is read again and the later value wins. A JSON null is stored
        // as null and still clears the bit, so it overrides any default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their value, whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    quarterValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    descriptionValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    driveSummaryValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    scoreTypeValue = nullableFootballScoreTypeAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    teamIdValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    homeScoreValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    awayScoreValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()

        // Clearing the eight low bits of -1 leaves 0xFFFFFF00, which is -256, so every key was
        // present and no defaults are needed.
        if (mask == -256) {
            return FootballScore(
                time = timeValue,
                quarter = quarterValue,
                description = descriptionValue,
                driveSummary = driveSummaryValue,
                scoreType = scoreTypeValue,
                teamId = teamIdValue,
                homeScore = homeScoreValue,
                awayScore = awayScoreValue
            )
        } else {
            // Example: {"t":"12:00","q":2} clears the bits worth 1 and 2, giving mask -4, so this
            // constructor defaults the six absent properties. The Int::class.java before the
            // marker is the mask parameter itself, while the boxed types match the nullable Int
            // properties.
            val localConstructor = constructorRef
                ?: FootballScore::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    FootballScoreType::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                timeValue,
                quarterValue,
                descriptionValue,
                driveSummaryValue,
                scoreTypeValue,
                teamIdValue,
                homeScoreValue,
                awayScoreValue,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FootballScore?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written even when its value is null; what a null becomes in the output
        // depends on the writer's null setting.
        writer.name("t")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.name("q")
        nullableIntAdapter.toJson(writer, value_.quarter)
        writer.name("d")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("ds")
        nullableStringAdapter.toJson(writer, value_.driveSummary)
        writer.name("st")
        nullableFootballScoreTypeAdapter.toJson(writer, value_.scoreType)
        writer.name("tm")
        nullableIntAdapter.toJson(writer, value_.teamId)
        writer.name("sh")
        nullableIntAdapter.toJson(writer, value_.homeScore)
        writer.name("sa")
        nullableIntAdapter.toJson(writer, value_.awayScore)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FootballScore)"
}
