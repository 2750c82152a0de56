package com.selterex.domain.response

import com.selterex.domain.model.stats.StatHeader
import com.selterex.domain.model.stats.StatRow
import com.selterex.domain.model.stats.TopStat
import com.selterex.domain.model.stats.leader.PlayerLeader
import com.selterex.domain.model.stats.leader.PlayerLeadersSection
import com.selterex.domain.model.stats.leader.PlayerStatLeaders
import com.selterex.domain.model.stats.season.TeamSeasonStatsSection
import com.selterex.domain.model.stats.season.statLeadersConfig
import com.selterex.domain.model.stats.season.teamRow
import com.selterex.domain.model.stats.season.teamStatsConfig

/**
 * The stat leaders as the View screens read them: one category per section of the player leaders
 * and of the teams' season stats, each with its stats' titles and ranked rows.
 */
class StatsData(
    private val playerLeaders: PlayerStatLeaders?,
    private val teamSections: List<TeamSeasonStatsSection>?,
) {
    val playerCategories: List<String> get() = playerLeaders?.sections.orEmpty().map { it.label }

    val teamCategories: List<String> get() = teamSections.orEmpty().map { it.name }

    /** Per player category: for each stat, its title row and its first [TOP_COUNT] leaders. */
    val playerTopStats: Map<String, List<TopStat>>
        get() = playerCategories.associateWith { category ->
            val headers = playerHeaders(category)
            headers.indices.flatMap { index ->
                val rows = playerCategoryRows(category, index).orEmpty()
                rows.take(TOP_COUNT + 1).mapIndexed { rank, row -> TopStat(row, index, rank) }
            }
        }

    /** Per team category: for each stat the list shows, its title row and its first [TOP_COUNT] teams. */
    val teamTopStats: Map<String, List<TopStat>>
        get() = teamCategories.associateWith { category ->
            val section = teamSection(category)
            section?.statLeadersConfig.orEmpty().withIndex().filter { !it.value.excluded }.flatMap { (index, _) ->
                val rows = teamCategoryRows(category, index).orEmpty()
                rows.take(TOP_COUNT + 1).mapIndexed { rank, row -> TopStat(row, index, rank) }
            }
        }

    /** The title row, then every leader of the category's stat at [index], in rank order. */
    fun playerCategoryRows(category: String, index: Int): List<StatRow>? {
        val section = playerSection(category) ?: return null
        val stat = section.stats.getOrNull(index) ?: return null
        return listOf(StatRow(headers = playerHeaders(category))) + stat.players.map { leader ->
            StatRow(values = section.valuesOf(leader), player = leader, teamId = leader.teamId)
        }
    }

    /** The title row, then every team ordered by its rank in the category's stat at [index]; teams without one come last. */
    fun teamCategoryRows(category: String, index: Int): List<StatRow>? {
        val section = teamSection(category) ?: return null
        val headers = section.statLeadersConfig.map { StatHeader(shortLabel = it.abbreviation, longLabel = it.label) }
        if (index !in headers.indices) return null
        return listOf(StatRow(headers = headers)) + section.teamStats
            .sortedBy { it.ranks?.getOrNull(index) ?: Int.MAX_VALUE }
            .map { StatRow(values = it.stats, teamId = it.teamId) }
    }

    /** The team's players among the leaders: per category its title row, then each of the team's players it lists. */
    fun playerRowsForTeam(teamId: Int): List<StatRow>? =
        playerLeaders?.sections.orEmpty().flatMap { section ->
            val players = section.stats.flatMap { it.players }.filter { it.teamId == teamId }
                .distinctBy { Triple(it.playerId, it.first, it.last) }
            if (players.isEmpty()) emptyList()
            else listOf(StatRow(headers = playerHeaders(section.label), category = section.label)) + players.map {
                StatRow(values = section.valuesOf(it), player = it, teamId = teamId, category = section.label)
            }
        }.takeIf { it.isNotEmpty() }

    /** The team's season stats: per section its title row, then the team's values with its ranks; null without any. */
    fun teamRowsForTeam(teamId: Int): List<StatRow>? =
        teamSections.orEmpty().mapNotNull { section -> section.teamRow(teamId)?.let { section to it } }.flatMap { (section, row) ->
            val headers = section.teamStatsConfig.map { StatHeader(shortLabel = it.abbreviation, longLabel = it.label) }
            listOf(StatRow(headers = headers, category = section.name), StatRow(values = row.stats, teamId = teamId, category = section.name, ranks = row.ranks))
        }.takeIf { it.isNotEmpty() }

    private fun playerSection(category: String) = playerLeaders?.sections?.firstOrNull { it.label == category }

    private fun teamSection(category: String) = teamSections?.firstOrNull { it.name == category }

    private fun playerHeaders(category: String): List<StatHeader> =
        playerSection(category)?.stats.orEmpty().map { StatHeader(shortLabel = it.abbreviation, longLabel = it.label) }

    /** A leader's value in each stat of the section, blank where the leader is not listed. */
    private fun PlayerLeadersSection.valuesOf(leader: PlayerLeader): List<String> = stats.map { stat ->
        stat.players.firstOrNull { it.playerId == leader.playerId && it.first == leader.first && it.last == leader.last }?.stat.orEmpty()
    }

    private companion object {
        const val TOP_COUNT = 5
    }
}
