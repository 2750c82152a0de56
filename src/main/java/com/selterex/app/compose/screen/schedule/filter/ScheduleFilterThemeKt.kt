package com.selterex.app.compose.screen.schedule.filter

import android.content.res.Resources
import com.selterex.app.model.toTeamDisplayName
import com.selterex.domain.model.theme.ThemeColor
import com.selterex.domain.model.theme.ThemeData
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R

// Split from ScheduleFilterKt2.kt. getThemeOrTeamColor lives in provider/ThemeProvider.kt; searchTeamsByNames is in
// ScheduleFilterCacheKt.kt.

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

        if (team != null) return team.toTeamDisplayName(forceNoMascot, longTeamNames = true).formatName(false)

        R.string.blue
    }

    return resources.getString(themeRes)
}
