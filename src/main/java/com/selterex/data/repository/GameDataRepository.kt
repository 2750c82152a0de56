/*
 * Connects the network game service to the local game DAO. Fetched and saved games go to the
 * database, and each write that stores or removes games emits a Games notification afterwards so
 * observers can reload. A single-game fetch reports failure through a Result instead of throwing.
 */
package com.selterex.data.repository

import com.selterex.data.exception.SelteRexApiException
import com.selterex.database.dao.GameDao
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.network.service.GameService
import repository.GameRepository
import com.selterex.domain.usecase.GameProvider

class GameDataRepository(
    private val gameDao: GameDao,
    private val gameService: GameService,
    private val notificationUseCase: NotificationPublisher,
) : GameRepository, GameProvider {

    /**
     * A null response is turned into an exception, so the Result is a failure; a fetched game is
     * saved, with its notification, before it is returned.
     */
    override suspend fun gameFromNetwork(gameId: Int): Result<Game> {
        return runCatching {
            val game = gameService.game(gameId) ?: throw SelteRexApiException("Game not found")
            save(listOf(game))
            game
        }
    }

    /**
     * The notification follows the DAO save and is emitted even when the list is empty.
     */
    override suspend fun save(games: List<Game>) {
        gameDao.save(games)
        notificationUseCase.emit(AppNotification.Games)
    }

    override suspend fun game(gameId: Int): Game? = gameDao.game(gameId)

    override suspend fun removeAll() {
        gameDao.removeAll()
    }

    // gamesForTeam is ordered by start time, so the first game still ahead is the next one.
    override suspend fun nextGame(teamId: Int): Game? =
        gameDao.gamesForTeam(teamId).firstOrNull { it.start.isAfter(java.time.Instant.now()) }

    override suspend fun saveAndRemoveGames(
        leagueId: Int,
        updatedGames: List<Game>?,
        removedGameIds: List<Int>?,
    ) {
        // Games from other leagues are dropped, but the removed ids are not filtered by league.
        val filteredGames = updatedGames?.filter { game -> game.leagueId == leagueId }
        // A null or empty id list skips the DAO lookup; only ids that match stored games produce
        // rows to remove.
        val gamesToRemove = removedGameIds?.takeIf { it.isNotEmpty() }?.let { gameDao.gamesForIds(it.toSet()) }
        // With nothing to save or remove there is no notification, e.g. when every updated game
        // belongs to another league and no ids were given.
        if (filteredGames.isNullOrEmpty() && gamesToRemove.isNullOrEmpty()) return
        if (!filteredGames.isNullOrEmpty()) gameDao.save(filteredGames)
        if (!gamesToRemove.isNullOrEmpty()) gameDao.remove(gamesToRemove)
        // One notification covers both the save and the removal.
        notificationUseCase.emit(AppNotification.Games)
    }
}
