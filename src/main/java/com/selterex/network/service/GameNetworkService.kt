package com.selterex.network.service

import com.selterex.domain.model.game.Game
import com.selterex.network.ApiService
import com.selterex.network.networkRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import services.GameService

internal class GameNetworkService(
    private val apiService: ApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : GameService {
    /**
     * Three retries give up to four attempts, waiting 1, 2 and 3 seconds between them.
     */
    override suspend fun game(id: Int): Game? = networkRetry(3, dispatcher) {
        apiService.getGame(id)
    }
}
