/*
 * Fetches a season's schedule on the injected dispatcher, which is IO by default, and returns the
 * response body, which can be null.
 */
package com.selterex.network.service

import com.selterex.domain.model.schedule.SeasonSchedule
import com.selterex.network.ScoresApi
import dataservices.SeasonScheduleService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeasonScheduleNetworkService(
    private val apiService: ScoresApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SeasonScheduleService {

    override suspend fun getSeasonSchedule(
        season: String?,
    ): SeasonSchedule? =
        withContext(dispatcher) {
            // A null season goes to the API as null, and no status check happens here.
            apiService.fetchSeasonSchedule(season).body()
        }
}
