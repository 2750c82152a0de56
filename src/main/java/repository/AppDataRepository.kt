package repository

/**
 * Loads the app data (`/req/app`) into the league, team, game and config stores (implemented by
 * AppUpdateDataRepository).
 */
interface AppDataRepository {
    suspend fun refreshAppData(leagueId: Int, date: String, retryAttempt: Int)
}
