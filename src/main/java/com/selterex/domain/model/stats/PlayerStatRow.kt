package com.selterex.domain.model.stats

/**
 * One row of a player stats table (StatsScrollingTable): a section header, whose values are the
 * section's title followed by its column titles, or a player with the values of those columns.
 */
data class PlayerStatRow(
    val isHeader: Boolean,
    val values: List<String>?,
    val player: RosterPlayer? = null,
)
