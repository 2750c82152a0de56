/*
 * Gives a theme its colour from its team's hex code, or the default theme colour when the
 * repository finds no team for teamId.
 */
package com.selterex.app.ext.model

import androidx.compose.ui.graphics.Color
import com.selterex.app.compose.theme.ThemeColors
import com.selterex.domain.model.theme.ThemeData
import com.selterex.domain.model.team.Team
import repository.TeamRepository

suspend fun ThemeData.color(teamRepository: TeamRepository): Color {
    return teamRepository.team(teamId)?.teamColor() ?: ThemeColors.defaultColor
}

/**
 * The team's colour from its hex code, e.g. "606060" gives Color(0xFF606060).
 */
fun Team.teamColor(): Color = Color(android.graphics.Color.parseColor("#" + colorHexCode.removePrefix("#")))
