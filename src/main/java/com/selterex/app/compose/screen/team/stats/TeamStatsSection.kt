package com.selterex.app.compose.screen.team.stats

import kotlinx.collections.immutable.ImmutableList

/** One stats table section: its header, its rows, and the layout flags the rows share. */
data class TeamStatsSection(
    val header: TeamStatsHeader,
    val rows: ImmutableList<TeamStatsRow>,
    val multiline: Boolean,
    val hasOpponentStats: Boolean,
)
