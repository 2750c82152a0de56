package com.selterex.app.ui.stats

import com.selterex.app.model.TeamAdvantage
import com.selterex.domain.model.game.Boxscore
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.stats.ComparisonRow
import com.selterex.domain.model.stats.HomeAwayStrings
import com.selterex.domain.model.stats.PlayerStatRow
import com.selterex.domain.model.stats.game.PlayerGameStats
import com.selterex.domain.model.stats.game.order
import com.selterex.domain.model.stats.game.secondary
import com.selterex.domain.model.stats.season.TeamSeasonStatsSection
import com.selterex.domain.model.stats.season.matchupConfig
import com.selterex.domain.model.stats.season.teamRow

/*
 * The game's data in the row shapes of the View game tabs' tables: the box score's team stats and
 * the teams' season stats as comparison rows (a header per section, as the Compose game stats and
 * matchup tabs list them), and each team's player stats as a header row per section followed by its
 * players.
 */

/** The team stats, or null when the box score has none. */
fun Boxscore.gameStats(awayName: String, homeName: String): List<ComparisonRow>? =
    stats?.filter { it.stats.isNotEmpty() }?.flatMap { section ->
        listOf(ComparisonRow(section.label, HomeAwayStrings(awayName, homeName), isHeaderRow = true)) +
            section.stats.map {
                val advantage = TeamAdvantage.fromOrderedStats(it.awayValue, it.homeValue, it.order)
                ComparisonRow(
                    label = it.label,
                    values = HomeAwayStrings(it.awayValue, it.homeValue),
                    homeAdvantage = if (advantage == TeamAdvantage.None) null else advantage.isHome,
                    isSecondaryRow = it.secondary,
                )
            }
    }?.takeIf { it.isNotEmpty() }

val Boxscore.hasPlayerStats: Boolean
    get() = playerStats.orEmpty().any { !it.awayPlayers.isNullOrEmpty() || !it.homePlayers.isNullOrEmpty() }

val Boxscore.awayPlayerStats: List<PlayerStatRow>?
    get() = playerRows { it.awayPlayers }

val Boxscore.homePlayerStats: List<PlayerStatRow>?
    get() = playerRows { it.homePlayers }

private fun Boxscore.playerRows(
    players: (com.selterex.domain.model.stats.game.PlayerGameStatSection) -> List<PlayerGameStats>?,
): List<PlayerStatRow>? = playerStats?.flatMap { section ->
    val sectionPlayers = players(section).orEmpty()
    if (sectionPlayers.isEmpty()) emptyList()
    else listOf(PlayerStatRow(true, listOf(section.label) + section.headers)) +
        sectionPlayers.map { PlayerStatRow(false, it.stats, it.player) }
}

/**
 * The two teams' season stats side by side, as the Compose matchup tab lists them: a header per
 * section in which both teams have stats, then each stat the matchup shows.
 */
fun List<TeamSeasonStatsSection>.matchupRows(game: Game, awayName: String, homeName: String): List<ComparisonRow> =
    flatMap { section ->
        val away = section.teamRow(game.awayId)?.stats.orEmpty()
        val home = section.teamRow(game.homeId)?.stats.orEmpty()
        if (away.isEmpty() || home.isEmpty()) return@flatMap emptyList()
        val rows = home.mapIndexedNotNull { index, homeStat ->
            val config = section.matchupConfig.getOrNull(index)?.takeUnless { it.excluded } ?: return@mapIndexedNotNull null
            val awayStat = away.getOrNull(index) ?: return@mapIndexedNotNull null
            val advantage = TeamAdvantage.fromOrderedStats(awayStat, homeStat, config.order)
            ComparisonRow(
                label = config.label,
                values = HomeAwayStrings(awayStat, homeStat),
                homeAdvantage = if (advantage == TeamAdvantage.None) null else advantage.isHome,
                isSecondaryRow = config.secondary,
            )
        }
        listOf(ComparisonRow(section.name, HomeAwayStrings(awayName, homeName), isHeaderRow = true)) + rows
    }
