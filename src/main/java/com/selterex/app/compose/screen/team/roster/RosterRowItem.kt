/*
 * One roster player row; only the name is always present.
 */
package com.selterex.app.compose.screen.team.roster

data class RosterRowItem(
    val playerName: String,
    val position: String?,
    val jersey: String?,
    val headshotUrl: String?,
)
