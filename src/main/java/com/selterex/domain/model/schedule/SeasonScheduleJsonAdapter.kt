/*
 * Converts a SeasonSchedule to and from a JSON object with the keys dt, league, conferences,
 * divisions, teams and games, passing each value to an adapter taken from the Moshi instance at
 * construction. fromJson reads the keys in any order into locals, then checks that league and the
 * four lists are present. It builds the result through one of two constructors, chosen by a
 * bitmask that records whether dt was seen. The reflective constructor for the dt-absent case is
 * looked up once and cached in constructorRef, while toJson writes all six keys in a fixed order.
 */
package com.selterex.domain.model.schedule

import com.squareup.moshi.Types
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.Conference
import com.selterex.domain.model.league.Division
import com.selterex.domain.model.league.League
import com.selterex.domain.model.team.Team
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeasonScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeasonSchedule>() {
    /**
     * The positions here are the indices selectName returns, so they must stay in step with the
     * branches in fromJson: 0 is dt, 1 is league and so on, up to 5 for games.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dt", "league", "conferences", "divisions", "teams", "games"
    )
    /**
     * Handles serverTime, whose JSON key is dt rather than its property name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "serverTime",
    )
    private val leagueAdapter: JsonAdapter<League> = moshi.adapter(
        League::class.java,
        emptySet(),
        "league",
    )
    private val listOfConferenceAdapter: JsonAdapter<List<Conference>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Conference::class.java
        ),
        emptySet(),
        "conferences"
    )
    private val listOfDivisionAdapter: JsonAdapter<List<Division>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Division::class.java),
        emptySet(),
        "divisions",
    )
    private val listOfTeamAdapter: JsonAdapter<List<Team>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Team::class.java),
        emptySet(),
        "teams",
    )
    private val listOfGameAdapter: JsonAdapter<List<Game>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Game::class.java),
        emptySet(),
        "games",
    )
    @Volatile private var constructorRef: Constructor<SeasonSchedule>? = null

    /**
     * The capacity of 36 is the exact length: 21 prefix characters, 14 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("SeasonSchedule")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SeasonSchedule? {
        var serverTime: String? = null
        // Bit 0 stays set while dt is unread, and a set bit tells Kotlin's synthetic constructor
        // to use that parameter's default; starting from -1 (all bits set), reading dt leaves
        // 0xFFFFFFFE, which is -2.
        var mask0: Int = -1

        var league: League? = null
        var conferences: List<Conference>? = null

        var divisions: List<Division>? = null
        var teams: List<Team>? = null
        var games: List<Game>? = null
        var result: SeasonSchedule? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped together with their values, so extra fields are
            // ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for dt fails at once with unexpectedNull, whereas an
                    // absent dt key falls back to the default.
                    serverTime = stringAdapter.fromJson(reader)
                    if (serverTime == null) {
                        throw Util.unexpectedNull("serverTime", "dt", reader)
                    }
                    i0Clear@ run { mask0 = mask0 and -2 }
                }
                1 -> {
                    league = leagueAdapter.fromJson(reader)
                    if (league == null) {
                        throw Util.unexpectedNull("league", "league", reader)
                    }
                }
                2 -> {
                    conferences = listOfConferenceAdapter.fromJson(reader)
                    if (conferences == null) {
                        throw Util.unexpectedNull("conferences", "conferences", reader)
                    }
                }
                3 -> {
                    divisions = listOfDivisionAdapter.fromJson(reader)
                    if (divisions == null) {
                        throw Util.unexpectedNull("divisions", "divisions", reader)
                    }
                }
                4 -> {
                    teams = listOfTeamAdapter.fromJson(reader)
                    if (teams == null) {
                        throw Util.unexpectedNull("teams", "teams", reader)
                    }
                }
                5 -> {
                    games = listOfGameAdapter.fromJson(reader)
                    if (games == null) {
                        throw Util.unexpectedNull("games", "games", reader)
                    }
                }
            }
        }
        reader.endObject()
        // serverTime was read, so the primary constructor can be used
        if (mask0 == 0xFFFFFFFE.toInt()) {
            // The other five values are checked only after the whole object has been read, so an
            // absent key is reported as missingProperty at the end of the object.
            if (league == null) {
                throw Util.missingProperty("league", "league", reader)
            }
            if (conferences == null) {
                throw Util.missingProperty("conferences", "conferences", reader)
            }
            if (divisions == null) {
                throw Util.missingProperty("divisions", "divisions", reader)
            }
            if (teams == null) {
                throw Util.missingProperty("teams", "teams", reader)
            }
            if (games == null) {
                throw Util.missingProperty("games", "games", reader)
            }

            // serverTime is non-null here because bit 0 is cleared only after the null check in
            // the dt branch.
            return SeasonSchedule(
                serverTime = serverTime!!,
                league = league,
                conferences = conferences,
                divisions = divisions,
                teams = teams,
                games = games,
            )
        }

        // serverTime was absent: use the synthetic constructor that applies its default
        var localConstructor: Constructor<SeasonSchedule>? = constructorRef
        // The signature is the six property types, then the int bitmask and Moshi's
        // DEFAULT_CONSTRUCTOR_MARKER class, which is the shape of Kotlin's synthetic constructor
        // for a class with default parameter values.
        if (localConstructor == null) {
            localConstructor = SeasonSchedule::class.java.getDeclaredConstructor(
                String::class.java,
                League::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )

            this.constructorRef = localConstructor
        }

        if (league == null) {
            throw Util.missingProperty("league", "league", reader)
        }

        if (conferences == null) {
            throw Util.missingProperty("conferences", "conferences", reader)
        }

        if (divisions == null) {
            throw Util.missingProperty("divisions", "divisions", reader)
        }

        if (teams == null) {
            throw Util.missingProperty("teams", "teams", reader)
        }

        if (games == null) {
            throw Util.missingProperty("games", "games", reader)
        }

        // On this path mask0 is -1 and serverTime is null, so bit 0 makes the constructor
        // substitute serverTime's declared default; the trailing null fills the marker parameter.
        result = localConstructor.newInstance(
            serverTime, league, conferences, divisions, teams, games,
            mask0, null,
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: SeasonSchedule?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe handles it before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dt")
        // serverTime is written under dt, the key fromJson reads, so output from toJson parses
        // back on the primary-constructor path.
        stringAdapter.toJson(writer, value_.serverTime)
        writer.name("league")
        leagueAdapter.toJson(writer, value_.league)
        writer.name("conferences")
        listOfConferenceAdapter.toJson(writer, value_.conferences)
        writer.name("divisions")
        listOfDivisionAdapter.toJson(writer, value_.divisions)
        writer.name("teams")
        listOfTeamAdapter.toJson(writer, value_.teams)
        writer.name("games")
        listOfGameAdapter.toJson(writer, value_.games)
        writer.endObject()
    }
}
