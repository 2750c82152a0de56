package com.selterex.domain.model.schedule.filter

/**
 * One schedule filter; [type] is also the "type" label of its JSON.
 */
sealed class ScheduleFilter(val type: ScheduleFilterType)
