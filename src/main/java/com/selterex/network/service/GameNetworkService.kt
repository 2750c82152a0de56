/*
 * Loads one game by id through networkRetry, with a fixed retry count.
 */
package com.selterex.network.service

import com.selterex.domain.model.game.Game
import com.selterex.network.ScoresApi
import com.selterex.network.networkRetry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class GameNetworkService(
    private val apiService: ScoresApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : GameService {
    /**
     * Three retries mean four attempts, waiting 1000, 2000 and 3000 ms before the second, third
     * and fourth attempts.
     */
    override suspend fun game(id: Int): Game? = networkRetry(3, dispatcher) {
        apiService.fetchGame(id)
    }
}
