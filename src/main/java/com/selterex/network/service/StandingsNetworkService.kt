/*
 * Loads standings with no parameters, switching to the injected dispatcher (IO by default). It
 * returns only the nullable response body.
 */
package com.selterex.network.service

import com.selterex.domain.response.StandingsResponse
import com.selterex.network.ScoresApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import networkservices.StandingsService

class StandingsNetworkService(
    private val apiService: ScoresApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : StandingsService {

    override suspend fun getStandings(): StandingsResponse? =
        withContext(dispatcher) {
            // The response status is not checked; only the body is passed on.
            apiService.fetchStandings().body()
        }
}
