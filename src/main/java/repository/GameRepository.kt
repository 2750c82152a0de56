package repository

import com.selterex.domain.model.game.Game

/**
 * Stored games and single-game refreshes (implemented by GameDataRepository).
 */
interface GameRepository {
    suspend fun game(gameId: Int): Game?
    suspend fun gameFromNetwork(gameId: Int): Result<Game>
    suspend fun save(games: List<Game>)
    suspend fun saveAndRemoveGames(leagueId: Int, updatedGames: List<Game>?, removedGameIds: List<Int>?)
    suspend fun removeAll()
    /** The team's first stored game that has not started yet, or null. */
    suspend fun nextGame(teamId: Int): Game?
}
