/*
 * Converts LiveGamesResponse to and from a JSON object with keys "dt", "tr", "rg" and "games".
 * fromJson records in a bitmask which keys it saw. When all four appear it calls the constructor
 * directly; otherwise it calls Kotlin's default-argument constructor by reflection, so absent
 * fields take the defaults declared on LiveGamesResponse. That constructor is looked up once and
 * kept in constructorRef for later calls. toJson writes all four keys in a fixed order.
 */
package com.selterex.domain.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.TeamRecord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class LiveGamesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LiveGamesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dt", "tr", "rg", "games")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serverTime")

    private val nullableMapOfIntTeamRecordAdapter: JsonAdapter<Map<Int, TeamRecord>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, TeamRecord::class.java),
        emptySet(),
        "teamRecords",
    )

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "gameIdsToRemove",
    )

    private val nullableListOfGameAdapter: JsonAdapter<List<Game>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Game::class.java), emptySet(), "games")

    @Volatile
    private var constructorRef: Constructor<LiveGamesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LiveGamesResponse)"

    override fun fromJson(reader: JsonReader): LiveGamesResponse {
        reader.beginObject()

        var serverTime: String? = null
        var teamRecords: Map<Int, TeamRecord>? = null
        var gameIdsToRemove: List<Int>? = null
        var games: List<Game>? = null
        // All bits start set. Each recognized key clears its own bit (value 1 for dt, 2 for tr, 4
        // for rg, 8 for games), so a bit still set after the loop means "use the default".
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    serverTime = stringAdapter.fromJson(reader)
                    // An explicit JSON null for "dt" is rejected with a JsonDataException naming
                    // both the property and the key, because serverTime is non-null. An absent key
                    // instead falls back to the default.
                    if (serverTime == null) {
                        throw Util.unexpectedNull("serverTime", "dt", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    teamRecords = nullableMapOfIntTeamRecordAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    gameIdsToRemove = nullableListOfIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    games = nullableListOfGameAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }

        reader.endObject()
        // Example: with all four keys the mask is -1 with the low four bits cleared, which is
        // 0xfffffff0. With only "dt" and "games" it is 0xfffffff6, with values 2 and 4 still set,
        // so the else branch runs and teamRecords and gameIdsToRemove get their defaults.
        return if (mask == 0xfffffff0.toInt()) {
            LiveGamesResponse(
                serverTime = serverTime!!,
                teamRecords = teamRecords,
                gameIdsToRemove = gameIdsToRemove,
                games = games,
            )
        } else {
            // The parameters are the four properties followed by the int mask and a marker type,
            // matching Kotlin's default-argument constructor. If no such constructor exists,
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<LiveGamesResponse> = constructorRef ?: LiveGamesResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Map::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also {
                    constructorRef = it
                }

            // serverTime may be null here when "dt" was absent. Bit value 1 in mask tells the
            // constructor to replace it with the declared default, and the trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                serverTime,
                teamRecords,
                gameIdsToRemove,
                games,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LiveGamesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dt")
        stringAdapter.toJson(writer, value.serverTime)
        writer.name("tr")
        nullableMapOfIntTeamRecordAdapter.toJson(writer, value.teamRecords)
        writer.name("rg")
        nullableListOfIntAdapter.toJson(writer, value.gameIdsToRemove)
        writer.name("games")
        nullableListOfGameAdapter.toJson(writer, value.games)
        writer.endObject()
    }
}
