package com.selterex.domain.usecase

import com.selterex.domain.model.schedule.filter.ScheduleFilters

/**
 * The schedule filter that the Schedule reads (implemented by ScheduleFilterDataRepository).
 */
interface ScheduleFilterProvider {
    val filters: ScheduleFilters
    suspend fun saveFilters(filters: ScheduleFilters)
}
