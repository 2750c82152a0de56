package com.selterex.network.service

import com.selterex.domain.model.league.CollegeDivision
import com.selterex.domain.model.stats.leader.PlayerStatLeaders
import com.selterex.domain.model.stats.season.PlayerStats

/**
 * Player stat leaders (`GET /req/player-leaders`) and a team's player stats
 * (`GET /req/player-stats`). Implemented by [PlayerStatsNetworkService].
 */
interface PlayerStatsService {
    suspend fun getPlayerStatLeaders(collegeDivision: CollegeDivision?): PlayerStatLeaders?

    suspend fun getPlayerSeasonStats(teamId: Int): PlayerStats?
}
