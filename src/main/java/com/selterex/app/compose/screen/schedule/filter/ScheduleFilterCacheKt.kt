package com.selterex.app.compose.screen.schedule.filter

import com.selterex.database.dao.CacheDao
import datasource.CacheDataSource

// Split from ScheduleFilterKt2.kt (via ScheduleFilterThemeKt.kt); nothing calls it, and CacheDao has no teamsByNames query.

internal suspend inline fun CacheDataSource.searchTeamsByNames(
    teamA: String,
    teamB: String
) = (this as CacheDao).teamsByNames(teamA, teamB, true)
