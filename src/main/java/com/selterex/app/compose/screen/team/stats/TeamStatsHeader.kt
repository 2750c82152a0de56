package com.selterex.app.compose.screen.team.stats

/** A section header: its lazy-list key, the section label and the team's short name column. */
data class TeamStatsHeader(
    val key: String,
    val label: String,
    val shortName: String,
)
