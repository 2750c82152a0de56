/*
 * Holds one football game's live status, decoded from JSON by a Moshi-generated adapter that maps
 * short wire keys onto the shared LiveStatus properties plus football details such as down, yards
 * to go and possession. Every field defaults to null, so a key missing from the payload leaves its
 * value null.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.game.field.FootballFieldInfo
import com.selterex.domain.model.stats.HomeAwayStrings
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveStatusFootball(
    @Json(name = "t") override val time: String? = null,
    @Json(name = "p") override val period: Int? = null,
    @Json(name = "pd") override val periodDisplay: String? = null,
    @Json(name = "f") override val flag: String? = null,
    @Json(name = "s1") override val lastPlay: String? = null,
    @Json(name = "dd") override val delayDescription: String? = null,
    @Json(name = "gh") override val highlight: String? = null,
    @Json(name = "pp") override val powerPlayDescription: String? = null,

    @Json(name = "yn") val yardLineNumber: Int? = null,
    @Json(name = "ys") val yardLineSideTeamId: Int? = null,
    @Json(name = "dw") val down: Int? = null,
    @Json(name = "tg") val yardsToGo: Int? = null,
    @Json(name = "tm") val possessionTeamId: Int? = null,
    @Json(name = "fi") val fieldInfo: FootballFieldInfo? = null,
    @Json(name = "to") val timeOuts: HomeAwayStrings? = null,
    @Json(name = "rz") val inRedzone: Boolean? = null,

    @Json(name = "lc") val limitedCoverage: Int? = null,
) : LiveStatus {
    /**
     * Only the exact value 1 means limited coverage; null, 0 or any other number gives false.
     */
    override val hasLimitedCoverage: Boolean get() = limitedCoverage == 1
}
