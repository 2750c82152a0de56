package com.selterex.domain.model.game

import com.selterex.domain.model.stats.LinescoreColumn
import com.selterex.domain.model.stats.game.PlayerGameStatSection
import com.selterex.domain.model.stats.game.TeamGameStatsSection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Boxscore containing linescore, team stats and player stats. */
@JsonClass(generateAdapter = true)
data class Boxscore(
    @Json(name = "l") val linescore: List<LinescoreColumn>? = null,
    @Json(name = "s") val stats: List<TeamGameStatsSection>? = null,
    @Json(name = "p") val playerStats: List<PlayerGameStatSection>? = null,
)
