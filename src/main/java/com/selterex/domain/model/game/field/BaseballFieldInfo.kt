package com.selterex.domain.model.game.field

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Per-play baseball field info.
 *
 * Fields:
 *  - [count] count string, e.g. "1-1".
 *  - [inning] inning string.
 *  - [bases] occupancy flags `[on1B, on2B, on3B]`, where 1 means occupied.
 */
@JsonClass(generateAdapter = true)
data class BaseballFieldInfo(
    @Json(name = "c") val count: String? = null,
    @Json(name = "i") val inning: String? = null,
    @Json(name = "b") val bases: List<Int>? = null,
) {
    /**
     * A null list reads as no runner, but a non-null list with fewer than three entries makes get
     * throw IndexOutOfBoundsException.
     */
    val runnerOnFirst: Boolean get() = bases?.get(0) == 1
    val runnerOnSecond: Boolean get() = bases?.get(1) == 1
    val runnerOnThird: Boolean get() = bases?.get(2) == 1
}
