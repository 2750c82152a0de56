/*
 * A schedule filter of type Rankings whose only field, dum, defaults to 1.
 */
package com.selterex.domain.model.schedule.filter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollScheduleFilter(

    val dum: Int = 1
) : ScheduleFilter(ScheduleFilterType.Rankings)
