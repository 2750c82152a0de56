/*
 * Holds the current pitcher, batter, on-deck batter and pitch list under short JSON keys. Each
 * field is nullable and is null when its key is absent.
 */
package com.selterex.domain.model.game.plays.baseball

import com.selterex.domain.model.player.baseball.Batter
import com.selterex.domain.model.player.baseball.Pitcher
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseballPlaysStatus(
    @Json(name = "cp")
    val pitcher: Pitcher? = null,
    @Json(name = "cb")
    val batter: Batter? = null,
    @Json(name = "od")
    val onDeck: Batter? = null,
    @Json(name = "pc")
    val pitches: List<Pitch>? = null
)
