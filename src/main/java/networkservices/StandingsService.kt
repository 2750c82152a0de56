package networkservices

import com.selterex.domain.response.StandingsResponse

/**
 * Standings and polls (`GET /req/standings`). Implemented by
 * com.selterex.network.service.StandingsNetworkService; built with
 * com.selterex.network.service.StandingsApi(scoresApi).
 */
interface StandingsService {
    /** Null when the response was unsuccessful or had no body. */
    suspend fun getStandings(): StandingsResponse?
}
