/*
 * Moshi-mapped betting odds read from one-letter JSON keys; the league decides whether the spread
 * or the home moneyline is used.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.league.League
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Odds(

    @Json(name = "s")
    val spread: String? = null,

    @Json(name = "t")
    val total: String? = null,

    @Json(name = "h")
    val homeMoneyLine: String? = null,

    @Json(name = "a")
    val awayMoneyLine: String? = null

) {
    /**
     * With total null and spread "-3.5" in a spread league, this gives true.
     */
    fun hasOdds(leagueId: Int): Boolean {
        return !total.isNullOrBlank() || !spreadOrMoneyline(leagueId).isNullOrBlank()
    }

    fun spreadOrMoneyline(leagueId: Int): String? {
        return if (League.usesSpread(leagueId)) {
            spread
        } else {
            // The away moneyline is never consulted here.
            homeMoneyLine
        }
    }
}
