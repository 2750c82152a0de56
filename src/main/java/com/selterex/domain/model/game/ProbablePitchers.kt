/*
 * Pairs the away ("a") and home ("h") Pitcher, each null when its key is missing.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.player.baseball.Pitcher
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProbablePitchers(
    @Json(name = "a") val away: Pitcher? = null,
    @Json(name = "h") val home: Pitcher? = null,
)
