package services

import com.selterex.domain.response.LiveGamesResponse

/**
 * Live games (`GET /req/live`). Implemented by com.selterex.network.service.LiveGamesNetworkService;
 * built with com.selterex.network.service.ScheduleService(scoresApi).
 */
interface LiveGameService {
    /** [retries] extra attempts, at most five; null when every attempt failed. */
    suspend fun liveGames(retries: Int): LiveGamesResponse?
}
