package com.selterex.app.provider

import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.LiveStatus
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import repository.GameRepository

/*
 * Holds the state of a single game and refreshes it from the repository.
 */
class GameInstanceProvider(private val gameRepository: GameRepository) {
    /**
     * Call initialize before any other member, or these lateinit fields throw.
     */
    lateinit var game: StateFlow<Game>
        private set
    private lateinit var gameFlow: MutableStateFlow<Game>
    private var gameId: Int = 0

    /**
     * A null live counts as not in progress unless the game is complete or forfeit.
     */
    val isInProgress: Boolean
        get() = (game.value.hasStarted && game.value.live?.isPregame == false) || game.value.isCompleteOrForfeit

    /** True once the current game is complete or forfeit; the game tabs pick their empty message by it. */
    val isGameFinished: Boolean
        get() = game.value.isCompleteOrForfeit

    fun initialize(gameId: Int) {
        this.gameId = gameId
        // Blocks the calling thread until the first load finishes.
        val game = runBlocking(EmptyCoroutineContext) { loadInitialGame(gameId) }
        // A null result falls back to a default Game.
        gameFlow = MutableStateFlow(game ?: Game())
        this.game = gameFlow.asStateFlow()
    }

    suspend fun refreshGame(): Result<Game> {
        return gameRepository.gameFromNetwork(gameId).also {
            // On failure the flow keeps its previous value.
            it.getOrNull()?.let { value -> gameFlow.value = value }
        }
    }

    /** The stored game, then a network load when none is stored. */
    private suspend fun loadInitialGame(gameId: Int): Game? =
        gameRepository.game(gameId) ?: gameRepository.gameFromNetwork(gameId).getOrNull()
}
