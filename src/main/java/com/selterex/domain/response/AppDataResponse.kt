package com.selterex.domain.response

import com.selterex.domain.model.ads.InterstitialFrequency
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.Conference
import com.selterex.domain.model.league.Division
import com.selterex.domain.model.league.League
import com.selterex.domain.model.schedule.AlertInfo
import com.selterex.domain.model.team.Team
import com.selterex.domain.model.team.TeamRecord
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The app data (GET /req/app). Every key may be absent and then takes its default.
 */
@JsonClass(generateAdapter = true)
data class AppDataResponse(
    @Json(name = "dt") val serverTime: String = "",
    @Json(name = "tr") val teamRecords: Map<Int, TeamRecord>? = null,
    @Json(name = "h") val showHiddenFeatures: Boolean = false,
    @Json(name = "p") val showPlayerPics: Boolean = false,
    @Json(name = "s") val season: String = "",
    @Json(name = "t") val initialScreen: String? = null,
    @Json(name = "leagues") val leagues: List<League>? = null,
    @Json(name = "cf") val conferences: List<Conference>? = null,
    @Json(name = "dv") val divisions: List<Division>? = null,
    @Json(name = "teams") val teams: List<Team>? = null,
    @Json(name = "games") val games: List<Game>? = null,
    @Json(name = "ar") val adRefreshSeconds: Int? = null,
    @Json(name = "wf") val waterfalls: Map<String, List<String>> = emptyMap(),
    @Json(name = "rg") val gameIdsToRemove: List<Int>? = null,
    @Json(name = "su") val showUpgrade: Boolean = false,
    @Json(name = "ns") val newSeasonAvailable: Boolean = false,
    @Json(name = "al") val alertInfo: AlertInfo? = null,
    @Json(name = "rd") val showReviewApp: Boolean = false,
    @Json(name = "gfc") val gameListFilterConferences: List<Int> = emptyList(),
    @Json(name = "sh") val showPlayerHeadshots: Boolean? = null,
    @Json(name = "nt") val notificationTypes: List<Int>? = null,
    @Json(name = "if") val interstitialFrequency: InterstitialFrequency? = null,
    @Json(name = "nv") val nativeAdRefreshSeconds: Int? = null,
)
