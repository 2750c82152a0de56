/*
 * A pitcher record that implements Player and is read and written by Moshi under one- or
 * two-letter JSON keys. Only the first and last names are required; every other property defaults
 * to null.
 */
package com.selterex.domain.model.player.baseball

import com.selterex.domain.model.player.Player
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pitcher(
    @Json(name = "f") override val first: String,
    @Json(name = "l") override val last: String,
    @Json(name = "p") override val position: String? = null,
    @Json(name = "j") override val jersey: String? = null,
    @Json(name = "ps") val stats: PitcherStats? = null,
    @Json(name = "ph") val hand: String? = null,
    @Json(name = "i") val playerId: String? = null,
) : Player {
    /**
     * Appends "HP" to a hand that is not blank, so "R" gives "RHP". A null, empty or blank hand
     * gives null.
     */
    val handLong: String?
        get() = hand.takeIf { !it.isNullOrBlank() }?.let { "${it}HP" }
}
