package com.selterex.app.compose.screen.team.stats

/** One stat row; the extras (ranks) and the opponent values may be null. */
data class TeamStatsRow(
    val key: String,
    val label: String,
    val indent: Boolean,
    val stat: String,
    val statExtra: String?,
    val opponentStat: String?,
    val opponentStatExtra: String?,
)
