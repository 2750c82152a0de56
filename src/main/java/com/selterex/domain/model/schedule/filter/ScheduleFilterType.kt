/*
 * Names each kind of schedule filter and the lowercase tag Moshi reads and writes for it in JSON.
 */
package com.selterex.domain.model.schedule.filter

import com.squareup.moshi.Json

enum class ScheduleFilterType {
    @Json(name = "conference") Conference,
    @Json(name = "division") Division,
    @Json(name = "team") Team,
    @Json(name = "collegeDivision") CollegeDivision,
    @Json(name = "rankings") Rankings,
    @Json(name = "favorites") Favorites,
}
