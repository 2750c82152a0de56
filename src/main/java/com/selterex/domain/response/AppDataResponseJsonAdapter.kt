/*
 * Converts AppDataResponse to and from a JSON object with short keys, such as "dt" for serverTime
 * and "wf" for waterfalls. fromJson reads each key into a local variable through one of the nested
 * adapters built from the Moshi instance, and tracks which keys it has seen in a bit mask. When
 * all 23 keys are present it calls the primary constructor. Otherwise it calls the Kotlin
 * synthetic defaults constructor through reflection, which it looks up once and caches in
 * constructorRef. toJson writes all 23 keys in a fixed order.
 */
package com.selterex.domain.response

import com.squareup.moshi.internal.Util
import com.selterex.domain.model.ads.InterstitialFrequency
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.Conference
import com.selterex.domain.model.league.Division
import com.selterex.domain.model.league.League
import com.selterex.domain.model.schedule.AlertInfo
import com.selterex.domain.model.team.Team
import com.selterex.domain.model.team.TeamRecord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class AppDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppDataResponse>() {

    @Volatile
    private var constructorRef: Constructor<AppDataResponse>? = null

    /**
     * The position of each name is the index that selectName returns, so it must match the when
     * branches in fromJson. For example, "ar" is at index 11 and is handled by branch 11 as
     * adRefreshSeconds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dt", "tr", "h", "p", "s", "t", "leagues", "cf",
        "dv", "teams", "games", "ar", "wf", "rg", "su", "ns", "al", "rd", "gfc", "sh", "nt", "if", "nv")

    /**
     * Non-null String adapter, also used for "s"/season, so a null in either key throws
     * unexpectedNull.
     */
    private val serverTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serverTime")

    private val teamRecordsAdapter: JsonAdapter<Map<Int, TeamRecord>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, TeamRecord::class.java), emptySet(),
            "teamRecords")

    /**
     * Primitive Boolean adapter shared by the five non-null flags: h, p, su, ns and rd.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showHiddenFeatures")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "initialScreen")

    private val leaguesAdapter: JsonAdapter<List<League>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        League::class.java), emptySet(), "leagues")

    private val conferencesAdapter: JsonAdapter<List<Conference>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Conference::class.java), emptySet(), "conferences")

    private val divisionsAdapter: JsonAdapter<List<Division>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Division::class.java), emptySet(), "divisions")

    private val teamsAdapter: JsonAdapter<List<Team>> = moshi.adapter(Types.newParameterizedType(List::class.java, Team::class.java),
        emptySet(), "teams")

    private val gamesAdapter: JsonAdapter<List<Game>> = moshi.adapter(Types.newParameterizedType(List::class.java, Game::class.java),
        emptySet(), "games")

    /**
     * One nullable Int adapter serves both "ar" and "nv".
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "adRefreshSeconds")

    private val waterfallsAdapter: JsonAdapter<Map<String, List<String>>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java,
            String::class.java)), emptySet(), "waterfalls")

    /**
     * Shared by "rg" (gameIdsToRemove) and "nt" (notificationTypes). Neither key rejects a JSON
     * null.
     */
    private val intListAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "gameIdsToRemove")

    private val alertInfoAdapter: JsonAdapter<AlertInfo?> = moshi.adapter(AlertInfo::class.java, emptySet(), "alertInfo")

    private val gameListFilterConferencesAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "gameListFilterConferences")

    /**
     * Object Boolean, so "sh" may hold JSON null, unlike the primitive flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showPlayerHeadshots")

    private val interstitialFrequencyAdapter: JsonAdapter<InterstitialFrequency?> =
        moshi.adapter(InterstitialFrequency::class.java, emptySet(), "interstitialFrequency")


    /**
     * Fails with unexpectedNull when any of serverTime, showHiddenFeatures, showPlayerPics,
     * season, waterfalls, showUpgrade, newSeasonAvailable, showReviewApp or
     * gameListFilterConferences is JSON null. A missing key is left to the constructor's defaults.
     * When a key repeats, the later value wins.
     */
    override fun fromJson(reader: JsonReader): AppDataResponse {
        var serverTime: String? = null
        var teamRecords: Map<Int, TeamRecord>? = null
        // These false values are only placeholders. If the key is absent its mask bit stays set
        // and the constructor uses the declared default instead.
        var showHiddenFeatures: Boolean = false
        var showPlayerPics: Boolean = false
        var season: String? = null
        var initialScreen: String? = null
        var leagues: List<League>? = null
        var conferences: List<Conference>? = null
        var divisions: List<Division>? = null
        var teams: List<Team>? = null
        var games: List<Game>? = null
        var adRefreshSeconds: Int? = null
        var waterfalls: Map<String, List<String>>? = null
        var gameIdsToRemove: List<Int>? = null
        var showUpgrade: Boolean = false
        var newSeasonAvailable: Boolean = false
        var alertInfo: AlertInfo? = null
        var showReviewApp: Boolean = false
        var gameListFilterConferences: List<Int>? = null
        var showPlayerHeadshots: Boolean? = null
        var notificationTypes: List<Int>? = null
        var interstitialFrequency: InterstitialFrequency? = null
        var nativeAdRefreshSeconds: Int? = null
        // Each property read clears its bit; bits left set make the synthetic constructor use defaults
        var mask0 = -1

        reader.beginObject()

        while(reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared only after a non-null value is read, so the "as String"
                    // cast on the fast path cannot fail.
                    serverTime = serverTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverTime", "dt", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // An explicit JSON null still clears bit 1. That null then replaces the
                    // constructor default, unlike an absent "tr", which keeps the default.
                    teamRecords = teamRecordsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    showHiddenFeatures = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showHiddenFeatures", "h", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    showPlayerPics = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPlayerPics", "p", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    season = serverTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("season", "s", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    initialScreen = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    leagues = leaguesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    conferences = conferencesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    divisions = divisionsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    teams = teamsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    games = gamesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    adRefreshSeconds = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    // Non-null map of string keys to string lists. A null value aborts the whole
                    // decode.
                    waterfalls = waterfallsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waterfalls", "wf", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    gameIdsToRemove = intListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    showUpgrade = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showUpgrade", "su", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    newSeasonAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newSeasonAvailable", "ns", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    alertInfo = alertInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    showReviewApp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showReviewApp", "rd", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    // Same List<Int> type as intListAdapter, but null is rejected here.
                    gameListFilterConferences =
                        gameListFilterConferencesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameListFilterConferences", "gfc", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    showPlayerHeadshots = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    notificationTypes = intListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    interstitialFrequency = interstitialFrequencyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    nativeAdRefreshSeconds = integerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                -1 -> {
                    // selectName did not consume the unmatched name, so both the name and its
                    // whole value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -8388608 is -1 with bits 0..22 cleared (-(2^23)), meaning all 23 keys were read. A
        // single missing key, such as "nv", leaves bit 22 set and takes the reflective branch.
        if (mask0 == -8388608) {
            // Every key was present, so all defaults are bypassed. The casts hold because the
            // required fields only get their bit cleared after a non-null read.
            return AppDataResponse(
                serverTime = serverTime as String,
                teamRecords = teamRecords,
                showHiddenFeatures = showHiddenFeatures,
                showPlayerPics = showPlayerPics,
                season = season as String,
                initialScreen = initialScreen,
                leagues = leagues,
                conferences = conferences,
                divisions = divisions,
                teams = teams,
                games = games,
                adRefreshSeconds = adRefreshSeconds,
                waterfalls = waterfalls as Map<String, List<String>>,
                gameIdsToRemove = gameIdsToRemove,
                showUpgrade = showUpgrade,
                newSeasonAvailable = newSeasonAvailable,
                alertInfo = alertInfo,
                showReviewApp = showReviewApp,
                gameListFilterConferences = gameListFilterConferences as List<Int>,
                showPlayerHeadshots = showPlayerHeadshots,
                notificationTypes = notificationTypes,
                interstitialFrequency = interstitialFrequency,
                nativeAdRefreshSeconds = nativeAdRefreshSeconds
            )
        } else {
            // The parameter types must exactly match the synthetic constructor: the 23 properties
            // in declaration order (primitive booleans as javaPrimitiveType, the nullable Ints and
            // Boolean as object types), then an Int mask and the default-constructor marker.
            val localConstructor: Constructor<AppDataResponse> = this.constructorRef
                ?: AppDataResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Map::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Map::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    AlertInfo::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    InterstitialFrequency::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults. The trailing
            // null fills the marker parameter. Locals for absent keys are passed as null or false
            // but are ignored because their bits are set.
            return localConstructor.newInstance(
                serverTime,
                teamRecords,
                showHiddenFeatures,
                showPlayerPics,
                season,
                initialScreen,
                leagues,
                conferences,
                divisions,
                teams,
                games,
                adRefreshSeconds,
                waterfalls,
                gameIdsToRemove,
                showUpgrade,
                newSeasonAvailable,
                alertInfo,
                showReviewApp,
                gameListFilterConferences,
                showPlayerHeadshots,
                notificationTypes,
                interstitialFrequency,
                nativeAdRefreshSeconds,
                mask0,
                null
            )
        }
    }


    /**
     * Writes every key, nullable or not, in the same order as options. Nullable properties are
     * passed unchanged to their adapters.
     */
    override fun toJson(writer: JsonWriter,
                        value: AppDataResponse?
    ) {
        // Null objects are rejected here; a nullSafe() wrapper is needed to write them.
        @Suppress("ALWAYS_NULL")
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("dt")
        // season is written under "s" with this same adapter.
        serverTimeAdapter.toJson(writer, value.serverTime)

        writer.name("tr")
        teamRecordsAdapter.toJson(writer, value.teamRecords)

        writer.name("h")
        booleanAdapter.toJson(writer, value.showHiddenFeatures)

        writer.name("p")
        booleanAdapter.toJson(writer, value.showPlayerPics)

        writer.name("s")
        serverTimeAdapter.toJson(writer, value.season)

        writer.name("t")
        stringAdapter.toJson(writer, value.initialScreen)

        writer.name("leagues")
        leaguesAdapter.toJson(writer, value.leagues)

        writer.name("cf")
        conferencesAdapter.toJson(writer, value.conferences)

        writer.name("dv")
        divisionsAdapter.toJson(writer, value.divisions)

        writer.name("teams")
        teamsAdapter.toJson(writer, value.teams)

        writer.name("games")
        gamesAdapter.toJson(writer, value.games)

        writer.name("ar")
        integerAdapter.toJson(writer, value.adRefreshSeconds)

        writer.name("wf")
        waterfallsAdapter.toJson(writer, value.waterfalls)

        writer.name("rg")
        intListAdapter.toJson(writer, value.gameIdsToRemove)

        writer.name("su")
        booleanAdapter.toJson(writer, value.showUpgrade)

        writer.name("ns")
        booleanAdapter.toJson(writer, value.newSeasonAvailable)

        writer.name("al")
        alertInfoAdapter.toJson(writer, value.alertInfo)

        writer.name("rd")
        booleanAdapter.toJson(writer, value.showReviewApp)

        writer.name("gfc")
        gameListFilterConferencesAdapter.toJson(writer, value.gameListFilterConferences)

        writer.name("sh")
        nullableBooleanAdapter.toJson(writer, value.showPlayerHeadshots)

        writer.name("nt")
        intListAdapter.toJson(writer, value.notificationTypes)

        writer.name("if")
        interstitialFrequencyAdapter.toJson(writer, value.interstitialFrequency)

        writer.name("nv")
        integerAdapter.toJson(writer, value.nativeAdRefreshSeconds)

        writer.endObject()
    }


    /**
     * Fixed label for logging and debugging; it includes no property values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"AppDataResponse"})"
    }
}
