/*
 * Moshi-parsed season payload: the league with its conferences, divisions, teams and games.
 */
package com.selterex.domain.model.schedule

import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.Conference
import com.selterex.domain.model.league.Division
import com.selterex.domain.model.league.League
import com.selterex.domain.model.team.Team
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The server time comes from the JSON "dt" key and defaults to an empty string.
 */
@JsonClass(generateAdapter = true)
class SeasonSchedule(
  @Json(name = "dt")
  var serverTime: String = "",
  val league: League,
  val conferences: List<Conference>,
  val divisions: List<Division>,
  val teams: List<Team>,
  val games: List<Game>
) {
}
