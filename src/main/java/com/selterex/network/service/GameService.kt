package com.selterex.network.service

import com.selterex.domain.model.game.Game

/** One game with its details (`GET /req/game/{id}`). Implemented by [GameNetworkService]. */
interface GameService {
    /** Up to four attempts; null when they all failed. */
    suspend fun game(id: Int): Game?
}
