package com.selterex.domain.model.stats

import com.selterex.domain.model.stats.leader.PlayerLeader

/**
 * One row of the View screens' stat tables: a column-title row (with [headers]) or a player's or a
 * team's row, whose [values] are indexed like the headers (one per stat of the category).
 */
data class StatRow(
    val headers: List<StatHeader>? = null,
    val values: List<String>? = null,
    val player: PlayerLeader? = null,
    val teamId: Int? = null,
    /** The section's title (the team and player stats tables' label column). */
    val category: String? = null,
    /** A team's league rank in each stat, where the league ranks them. */
    val ranks: List<Int>? = null,
) {
    val isHeader: Boolean get() = headers != null
}
