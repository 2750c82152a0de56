package com.selterex.domain.model.schedule.filter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamScheduleFilter(
    val teamId: Int,
) : ScheduleFilter(ScheduleFilterType.Team)
