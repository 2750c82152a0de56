/*
 * Wraps two player-stats requests. Each one runs on the injected dispatcher, which is IO by
 * default, and returns only the response body, which can be null, with no status check.
 */
package com.selterex.network.service

import com.selterex.domain.model.league.CollegeDivision
import com.selterex.domain.model.stats.leader.PlayerStatLeaders
import com.selterex.domain.model.stats.season.PlayerStats
import com.selterex.network.ScoresApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayerStatsNetworkService(
    private val apiService: ScoresApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PlayerStatsService {

    override suspend fun getPlayerStatLeaders(
        collegeDivision: CollegeDivision?,
    ): PlayerStatLeaders? =
        withContext(dispatcher) {
            // A null division sends a null key to the API and does not fail here.
            apiService.fetchPlayerLeaders(collegeDivision?.key).body()
        }

    override suspend fun getPlayerSeasonStats(
        teamId: Int,
    ): PlayerStats? =
        withContext(dispatcher) {
            // The team id goes to the API unchecked.
            apiService.fetchPlayerStats(teamId).body()
        }
}
