/*
 * A schedule filter of type CollegeDivision that holds one CollegeDivision value, with a Moshi
 * adapter generated for it.
 */
package com.selterex.domain.model.schedule.filter

import com.selterex.domain.model.league.CollegeDivision
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollegeDivisionScheduleFilter(

    val collegeDivision: CollegeDivision
) : ScheduleFilter(ScheduleFilterType.CollegeDivision)
