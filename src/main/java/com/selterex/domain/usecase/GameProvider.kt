package com.selterex.domain.usecase

import com.selterex.domain.model.game.Game

/**
 * One game from the database or the server (implemented by GameDataRepository).
 */
interface GameProvider {
    suspend fun game(gameId: Int): Game?
    suspend fun gameFromNetwork(gameId: Int): Result<Game>
}
