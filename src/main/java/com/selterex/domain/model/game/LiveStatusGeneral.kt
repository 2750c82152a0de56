/*
 * Holds the live game status shared with other sports through LiveStatus, plus timeout counts and
 * a coverage code, each read from a short JSON key and null when that key is absent.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.stats.HomeAwayInts
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveStatusGeneral(
  @Json(name = "t") override val time: String? = null,
  @Json(name = "p") override val period: Int? = null,
  @Json(name = "pd") override val periodDisplay: String? = null,
  @Json(name = "f") override val flag: String? = null,
  @Json(name = "s1") override val lastPlay: String? = null,
  @Json(name = "dd") override val delayDescription: String? = null,
  @Json(name = "gh") override val highlight: String? = null,
  @Json(name = "pp") override val powerPlayDescription: String? = null,
  @Json(name = "ta") val availableTimeouts: Int? = null,
  @Json(name = "to") val timeoutsRemaining: HomeAwayInts? = null,
  @Json(name = "lc") val limitedCoverage: Int? = null
) : LiveStatus {
  /**
   * True only for exactly 1; null, 0 or any other number gives false.
   */
  override val hasLimitedCoverage: Boolean get() = limitedCoverage == 1
}
