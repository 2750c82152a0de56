package com.selterex.domain.model.schedule.filter

import com.squareup.moshi.JsonClass

/**
 * dum exists because a Kotlin data class needs at least one constructor property.
 */
@JsonClass(generateAdapter = true)
data class TeamFavoritesScheduleFilter(
    // placeholder property; its value carries no meaning
    val dum: Int = 2,
): ScheduleFilter(ScheduleFilterType.Favorites)
