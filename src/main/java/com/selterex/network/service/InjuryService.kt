package com.selterex.network.service

import com.selterex.domain.model.schedule.ScheduleWeek
import com.selterex.domain.response.InjuryResponse

/** Injuries of a week (`GET /req/injuries`). Implemented by [InjuryNetworkService]. */
interface InjuryService {
    /** Up to three attempts; null when they all failed. */
    suspend fun injuries(week: ScheduleWeek): InjuryResponse?
}
