/*
 * Reads and writes a TeamInjury as a JSON object with key t for the team id and p for the players.
 * fromJson requires t, skips unknown keys and takes the last value of a repeated key; toJson
 * writes t, then p. RosterPlayer elements go through whatever adapter the same Moshi provides for
 * that type.
 */
package com.selterex.domain.response

import com.selterex.domain.model.stats.RosterPlayer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TeamInjuryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeamInjury>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("t", "p")
    /**
     * Adapter for primitive int; a null it yields becomes an unexpectedNull error in fromJson.
     */
    private val teamIdAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "teamId",
        )
    private val playersAdapter: JsonAdapter<List<RosterPlayer>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RosterPlayer::class.java),
            emptySet(),
            "players",
        )

    override fun fromJson(reader: JsonReader): TeamInjury {
        reader.beginObject()
        var teamId_: Int? = null
        var players: List<RosterPlayer>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A t that is present but null fails here, with property teamId and key t in the
                // message.
                0 ->
                    teamId_ =
                        teamIdAdapter
                            .fromJson(reader) ?: throw Util.unexpectedNull(
                            "teamId",
                            "t",
                            reader,
                        )
                1 -> players = playersAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"p":[]} throws missingProperty for teamId, while {"t":4} gives teamId 4 and
        // players null.
        return TeamInjury(
            teamId = teamId_ ?: throw Util.missingProperty("teamId", "t", reader),
            players = players,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TeamInjury?,
    ) {
        // Null values need nullSafe; this adapter throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        teamIdAdapter.toJson(writer, value_.teamId)
        writer.name("p")
        playersAdapter.toJson(writer, value_.players)
        writer.endObject()
    }

    /**
     * 32 is the exact length of GeneratedJsonAdapter(TeamInjury): 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("TeamInjury").append(')') }
}
