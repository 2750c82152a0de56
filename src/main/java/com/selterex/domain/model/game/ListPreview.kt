/*
 * Moshi-mapped preview with optional weather and probable pitchers, read from short JSON keys.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.player.baseball.Pitcher
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListPreview(

    @Json(name = "w")
    val weather: Weather? = null,

    @Json(name = "ap")
    val awayProbable: Pitcher? = null,

    @Json(name = "hp")
    val homeProbable: Pitcher? = null

)
