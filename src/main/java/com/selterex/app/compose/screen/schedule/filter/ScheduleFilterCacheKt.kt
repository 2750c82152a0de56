package com.selterex.app.compose.screen.schedule.filter

import com.selterex.database.dao.CacheDao
import datasource.CacheDataSource

// Split from ScheduleFilterKt2.kt: nothing calls it, and no CacheDao (the .kt or the .java) has a teamsByNames query.

internal suspend inline fun CacheDataSource.searchTeamsByNames(
    teamA: String,
    teamB: String
) = (this as CacheDao).teamsByNames(teamA, teamB, true)
