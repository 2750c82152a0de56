/*
 * Holds one stat column's resolved display settings for a single view, after overrides are
 * applied.
 */
package com.selterex.domain.model.stats.season

import com.selterex.domain.model.stats.StatsOrder

data class TeamSeasonStatsConfig(
    val label: String,
    val abbreviation: String,
    val excluded: Boolean,
    val secondary: Boolean,
    val order: StatsOrder
)
