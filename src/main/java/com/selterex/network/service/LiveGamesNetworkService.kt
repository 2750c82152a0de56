/*
 * Loads the current live games, with the retry count chosen by each caller.
 */
package com.selterex.network.service

import com.selterex.domain.response.LiveGamesResponse
import com.selterex.network.ScoresApi
import com.selterex.network.networkRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import services.LiveGameService

internal class LiveGamesNetworkService(
    private val apiService: ScoresApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : LiveGameService {
    /**
     * A retry count of 0 makes a single attempt. Values above 5 still stop at six attempts because
     * networkRetry caps the total.
     */
    override suspend fun liveGames(retries: Int): LiveGamesResponse? = networkRetry(retries, dispatcher) {
        apiService.fetchLiveGames()
    }
}
