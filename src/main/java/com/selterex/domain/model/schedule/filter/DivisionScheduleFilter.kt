/*
 * A schedule filter of type Division that selects one division by its integer id.
 */
package com.selterex.domain.model.schedule.filter

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DivisionScheduleFilter(

    val divisionId: Int
) : ScheduleFilter(ScheduleFilterType.Division)
