package com.selterex.app.compose.screen.schedule.filter

import androidx.compose.ui.graphics.Color
import android.content.res.Resources
import com.selterex.app.compose.theme.AppColors
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.database.dao.CacheDao
import com.selterex.domain.model.theme.ThemeColor
import com.selterex.domain.model.theme.ThemeData
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import datasource.CacheDataSource

// Split from ScheduleFilterKt2.kt: the helpers that wait on other areas (TeamVisualProvider.teamColor, app/model
// toTeamDisplayName, AppColors theme colours, a CacheDao teams-by-names query).

internal suspend inline fun CacheDataSource.searchTeamsByNames(
    teamA: String,
    teamB: String
) = (this as CacheDao).teamsByNames(teamA, teamB, true)

fun ThemeData.getThemeColorName(resources: Resources, teamProvider: TeamRecordProvider, forceNoMascot: Boolean): String {
    val themeRes = themeColor?.let {
        when (it) {
            ThemeColor.Blue -> R.string.blue
            ThemeColor.Black -> R.string.black
            ThemeColor.Red -> R.string.red
            ThemeColor.Purple -> R.string.purple
            ThemeColor.Pink -> R.string.pink
            ThemeColor.Green -> R.string.green
            ThemeColor.Orange -> R.string.orange
            ThemeColor.Teal -> R.string.teal
            ThemeColor.Gold -> R.string.gold
            ThemeColor.Brown -> R.string.brown
        }
    } ?: run {
        val team = teamProvider.getTeamById(teamId)

        if (team != null) return team.toTeamDisplayName(forceNoMascot, withLocationPrefix = true).displayText(overrideMascotDefault = false)

        R.string.blue
    }

    return resources.getString(themeRes)
}

fun ThemeData.getThemeOrTeamColor(teamProvider: TeamRecordProvider, teamCacheProvider: TeamVisualProvider): Color {
    return when (themeColor) {
        ThemeColor.Blue -> AppColors.Blue
        ThemeColor.Black -> AppColors.Black
        ThemeColor.Red -> AppColors.Red
        ThemeColor.Purple -> AppColors.Purple
        ThemeColor.Pink -> AppColors.Pink
        ThemeColor.Green -> AppColors.Green
        ThemeColor.Orange -> AppColors.Orange
        ThemeColor.Teal -> AppColors.Teal
        ThemeColor.Gold -> AppColors.Gold
        ThemeColor.Brown -> AppColors.Brown
        // A null themeColor takes the team's color, and DefaultTeam when the team or its color is
        // missing.
        null -> teamCacheProvider.teamColor(teamProvider.getTeamById(teamId)) ?: AppColors.DefaultTeam
    }
}
