/*
 * Groups a game's play data, read from short JSON keys: general plays, scores and penalty plays,
 * football drives and scores, baseball innings and scores, and a baseball status. Every property
 * is nullable and defaults to null, so an absent key and a JSON null give the same value.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.game.plays.Play
import com.selterex.domain.model.game.plays.baseball.BaseballPlaysStatus
import com.selterex.domain.model.game.plays.baseball.Inning
import com.selterex.domain.model.game.plays.football.Drive
import com.selterex.domain.model.game.plays.football.FootballScore
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamePlays(
    @Json(name = "p") val plays: List<Play>? = null,
    @Json(name = "s") val scores: List<Play>? = null,
    @Json(name = "pe") val penaltyPlays: List<Play>? = null,
    @Json(name = "fp") val drives: List<Drive>? = null,
    @Json(name = "fs") val footballScores: List<FootballScore>? = null,
    @Json(name = "bp") val innings: List<Inning>? = null,
    @Json(name = "bs") val baseballScores: List<Inning>? = null,
    @Json(name = "bst") val baseballPlaysStatus: BaseballPlaysStatus? = null,
)
