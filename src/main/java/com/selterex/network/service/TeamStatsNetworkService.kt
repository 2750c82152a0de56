/*
 * Fetches a team's season stats from the scores API on a background dispatcher and serves them
 * through the TeamStatsDataSource interface.
 */
package com.selterex.network.service

import com.selterex.domain.model.league.CollegeDivision
import com.selterex.domain.model.stats.season.TeamSeasonStatsResponse
import com.selterex.network.ScoresApi
import datasource.TeamStatsDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher is injectable, so the call can run on something other than Dispatchers.IO.
 */
internal class TeamStatsNetworkService(
    private val apiService: ScoresApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : TeamStatsDataSource {
    override suspend fun getTeamSeasonStats(
        collegeDivision: CollegeDivision?,
    ): TeamSeasonStatsResponse? =
        withContext(dispatcher) {
            // A null division sends a null key, and the caller gets whatever body() returns,
            // including null.
            apiService.fetchTeamStats(collegeDivision?.key).body()
        }
}
