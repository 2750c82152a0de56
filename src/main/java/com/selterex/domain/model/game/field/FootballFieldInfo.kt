/*
 * Holds per-play football yard positions, yards to go, possession team and a string flag; each
 * Boolean property compares flag to one companion constant, so it is false when flag is null or
 * any other value.
 */
package com.selterex.domain.model.game.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Per-play football field info.
 */
@JsonClass(generateAdapter = true)
data class FootballFieldInfo(
    @Json(name = "ygs") val yardsFromGoalStart: Int? = null,
    @Json(name = "yge") val yardsFromGoalEnd: Int? = null,
    @Json(name = "tg") val yardsToGo: Int? = null,
    @Json(name = "tm") val possessionTeamId: Int? = null,
    @Json(name = "f") val flag: String? = null,
) {
    val isTouchdown: Boolean get() = flag == FLAG_TD

    val hideField: Boolean get() = flag == FLAG_HIDE

    val isAndGoal: Boolean get() = flag == FLAG_AND_GOAL

    companion object {
        const val FLAG_TD = "td"
        const val FLAG_HIDE = "h"
        const val FLAG_AND_GOAL = "ag"
    }
}
