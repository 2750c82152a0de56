package com.selterex.app.ext.model

import androidx.compose.ui.graphics.Color
import com.selterex.app.compose.theme.ThemeColors
import com.selterex.domain.model.theme.ThemeData
import com.selterex.domain.repository.TeamRepository

/**
 * Falls back to the default theme color when no team matches teamId.
 */
suspend fun ThemeData.color(teamRepository: TeamRepository): Color {
    return teamRepository.getTeam(teamId)?.teamColor() ?: ThemeColors.defaultColor
}
