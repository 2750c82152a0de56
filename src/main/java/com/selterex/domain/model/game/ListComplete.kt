/*
 * Holds the winning, losing and saving pitchers, read from keys pw, pl and ps; any absent key
 * stays null.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.player.baseball.Pitcher
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListComplete(
    @Json(name = "pw") val winningPitcher: Pitcher? = null,
    @Json(name = "pl") val losingPitcher: Pitcher? = null,
    @Json(name = "ps") val savingPitcher: Pitcher? = null,
)
