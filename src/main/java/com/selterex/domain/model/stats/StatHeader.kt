package com.selterex.domain.model.stats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Stat column header metadata. */
@JsonClass(generateAdapter = true)
data class StatHeader(
    @param:Json(name = "s") val shortLabel: String? = null,
    @param:Json(name = "l") val longLabel: String? = null,
    @param:Json(name = "o") val order: Int? = null,
    @param:Json(name = "ls") val leaderStat: Int? = null
) {
    /** True if this stat sorts descending. */
    val isDescending: Boolean get() = this.order == 1

    /** True if this is a leader stat. */
    val isLeaderStat: Boolean get() = this.leaderStat == 1
}
