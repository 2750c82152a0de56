package com.selterex.domain.model.game.plays.football

import com.selterex.domain.model.game.field.FootballFieldInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only numPlays is non-null and defaults to 0. resultIsPunt is true only when result is exactly
 * "Punt", so a null result gives false.
 */
@JsonClass(generateAdapter = true)
data class Drive (

    /** yardsGained */
    @Json(name = "y") val yardsGained: Int? = null,

    /** numPlays */
    @Json(name = "n") val numPlays: Int = 0,

    /** time */
    @Json(name = "t") val time: String? = null,

    /** possessionTeamId */
    @Json(name = "tm") val possessionTeamId: Int? = null,

    /** result */
    @Json(name = "r") val result: String? = null,

    /** home score */
    @Json(name = "h") val homeScore: Int? = null,

    /** away score */
    @Json(name = "a") val awayScore: Int? = null,

    /** plays in this drive */
    @Json(name = "p") val plays: List<FootballPlay>? = null,

    /** field info */
    @Json(name = "fi") val fieldInfo: FootballFieldInfo? = null,

) {
    /** returns if the drive resulted in a punt */
    val resultIsPunt: Boolean get() = result == "Punt"
}
