package com.selterex.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The full odds of a game; every key may be absent.
 */
@JsonClass(generateAdapter = true)
data class GameOdds(
    @Json(name = "o") val overOdds: String? = null,
    @Json(name = "u") val underOdds: String? = null,
    @Json(name = "t") val total: String? = null,
    @Json(name = "to") val teamOdds: List<TeamOdds> = emptyList(),
)

/**
 * Only total, spread or money line count; over and under odds alone leave this false.
 */
val GameOdds.hasOdds: Boolean
    get() = total != null || teamOdds.any { it.spread != null || it.moneyLine != null }
