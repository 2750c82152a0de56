/*
 * A schedule filter of type Conference that selects one conference by its integer id.
 */
package com.selterex.domain.model.schedule.filter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConferenceScheduleFilter(

    val conferenceId: Int
) : ScheduleFilter(ScheduleFilterType.Conference)
