/*
 * Models one team's season stat row decoded from short JSON keys, with extensions that interpret
 * its coded fields and resolve column configuration. Each base column config becomes a flat
 * TeamSeasonStatsConfig for one of three views. It takes that view's override where present and
 * the base values otherwise. The section-level lists apply this mapping to every column, keeping
 * column order.
 */
package com.selterex.domain.model.stats.season

import com.selterex.domain.model.stats.StatsOrder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamSeasonStats(
    @Json(name = "t") val teamId: Int,
    @Json(name = "y") internal val statType: String?, // l = last year, p = preseason, anything else = regular season
    @Json(name = "s") val stats: List<String>,
    @Json(name = "o") val opponentStats: List<String>? = null,
    @Json(name = "r") val ranks: List<Int>? = null,
    @Json(name = "q") val opponentRanks: List<Int>? = null
)

val TeamSeasonStats.seasonStatType: SeasonStatType get() {
    return when (statType) {
        "l" -> SeasonStatType.LastYear
        "p" -> SeasonStatType.Preseason
        else -> SeasonStatType.RegularSeason
    }
}

/**
 * True only for exactly 1; null, 0 or any other number gives false.
 */
val TeamSeasonStatsHeaderConfig.excluded: Boolean get() = exclude == 1
/**
 * Only the exact string "s" marks a secondary row; null gives false.
 */
val TeamSeasonStatsHeaderConfig.secondary: Boolean get() = rowType == "s"

/**
 * The view override wins for label, excluded and secondary, while abbreviation and order always
 * come from the base; with no matchupConfig, or a null label in it, the base label is used, and
 * with no matchupConfig both flags are false.
 */
val TeamSeasonStatsBaseConfig.forMatchup: TeamSeasonStatsConfig
    get() = TeamSeasonStatsConfig(
        label = matchupConfig?.label ?: label,
        abbreviation = abbreviation,
        excluded = matchupConfig?.excluded ?: false,
        secondary = matchupConfig?.secondary ?: false,
        order = StatsOrder.from(order),
    )

/**
 * Same fallback rules as forMatchup, reading statsConfig.
 */
val TeamSeasonStatsBaseConfig.forTeamStats: TeamSeasonStatsConfig
    get() = TeamSeasonStatsConfig(
        label = statsConfig?.label ?: label,
        abbreviation = abbreviation,
        excluded = statsConfig?.excluded ?: false,
        secondary = statsConfig?.secondary ?: false,
        order = StatsOrder.from(order),
    )

/**
 * Same fallback rules as forMatchup, reading leaderConfig.
 */
val TeamSeasonStatsBaseConfig.forStatLeaders: TeamSeasonStatsConfig
    get() = TeamSeasonStatsConfig(
        label = leaderConfig?.label ?: label,
        abbreviation = abbreviation,
        excluded = leaderConfig?.excluded ?: false,
        secondary = leaderConfig?.secondary ?: false,
        order = StatsOrder.from(order),
    )

/**
 * First row with that id, or null when none matches.
 */
fun TeamSeasonStatsSection.teamRow(teamId: Int): TeamSeasonStats? = teamStats.find { it.teamId == teamId }

/**
 * Decided by the first row alone, so an empty teamStats, or a first row with a null or empty list,
 * gives false.
 */
val TeamSeasonStatsSection.hasOpponentStats: Boolean
    get() = teamStats.firstOrNull()?.opponentStats.let { !it.isNullOrEmpty() }

val TeamSeasonStatsSection.hasRanks: Boolean
    get() = teamStats.firstOrNull()?.ranks.let { !it.isNullOrEmpty() }

val TeamSeasonStatsSection.hasOpponentRanks: Boolean
    get() = teamStats.firstOrNull()?.opponentRanks.let { !it.isNullOrEmpty() }

val TeamSeasonStatsSection.matchupConfig: List<TeamSeasonStatsConfig> get() {
    return config.map { it.forMatchup }
}

val TeamSeasonStatsSection.teamStatsConfig: List<TeamSeasonStatsConfig> get() {
    return config.map { it.forTeamStats }
}

val TeamSeasonStatsSection.statLeadersConfig: List<TeamSeasonStatsConfig> get() {
    return config.map { it.forStatLeaders }
}
