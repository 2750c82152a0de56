/*
 * Converts TeamSeasonStatsBaseConfig to and from JSON objects with one-letter keys, using three
 * Moshi adapters fetched once in the constructor. Reading walks the object and stores each known
 * key in a local, chosen by its index in options, and skips unknown keys. It then calls the normal
 * constructor with named arguments, so no mask or reflection is involved. Label and abbreviation
 * must be present and non-null, while the other four fields may be absent or null. Writing emits
 * all six keys in options order.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeamSeasonStatsBaseConfigJsonAdapter(moshi: Moshi) : JsonAdapter<TeamSeasonStatsBaseConfig>() {

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on it.
     */
    private val options = JsonReader.Options.of(
        "n",
        "a",
        "s",
        "m",
        "l",
        "o"
    )

    /**
     * Shared by label and abbreviation, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * One instance serves statsConfig, matchupConfig and leaderConfig.
     */
    private val nullableTeamSeasonStatsHeaderConfigAdapter: JsonAdapter<TeamSeasonStatsHeaderConfig?> = moshi.adapter(
        TeamSeasonStatsHeaderConfig::class.java,
        emptySet(),
        "statsConfig"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "order")

    override fun fromJson(reader: JsonReader): TeamSeasonStatsBaseConfig {
        // Each local stays null until its key appears, and a repeated key overwrites the earlier
        // value.
        var label: String? = null
        var abbreviation: String? = null
        var statsConfig: TeamSeasonStatsHeaderConfig? = null
        var matchupConfig: TeamSeasonStatsHeaderConfig? = null
        var leaderConfig: TeamSeasonStatsHeaderConfig? = null
        var order: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    // An explicit null for a required string is rejected here, apart from the
                    // missing-key check below.
                    if (label == null) throw Util.unexpectedNull("label", "n", reader)
                }
                1 -> {
                    abbreviation = stringAdapter.fromJson(reader)
                    if (abbreviation == null) throw Util.unexpectedNull("abbreviation", "a", reader)
                }
                // Nullable fields accept a JSON null and stay null when their key is absent.
                2 -> statsConfig = nullableTeamSeasonStatsHeaderConfigAdapter.fromJson(reader)
                3 -> matchupConfig = nullableTeamSeasonStatsHeaderConfigAdapter.fromJson(reader)
                4 -> leaderConfig = nullableTeamSeasonStatsHeaderConfigAdapter.fromJson(reader)
                5 -> order = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required key that never appeared fails here with missingProperty, after the whole
        // object has been read.
        return TeamSeasonStatsBaseConfig(
            label = label ?: throw Util.missingProperty("label", "n", reader),
            abbreviation = abbreviation ?: throw Util.missingProperty("abbreviation", "a", reader),
            statsConfig = statsConfig,
            matchupConfig = matchupConfig,
            leaderConfig = leaderConfig,
            order = order
        )
    }

    override fun toJson(writer: JsonWriter, value: TeamSeasonStatsBaseConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every key in options order and hands nullable values to their adapters unchanged.
        writer.beginObject()
        writer.name("n")
        stringAdapter.toJson(writer, value.label)
        writer.name("a")
        stringAdapter.toJson(writer, value.abbreviation)
        writer.name("s")
        nullableTeamSeasonStatsHeaderConfigAdapter.toJson(writer, value.statsConfig)
        writer.name("m")
        nullableTeamSeasonStatsHeaderConfigAdapter.toJson(writer, value.matchupConfig)
        writer.name("l")
        nullableTeamSeasonStatsHeaderConfigAdapter.toJson(writer, value.leaderConfig)
        writer.name("o")
        nullableStringAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeamSeasonStatsBaseConfig)"
    }
}
