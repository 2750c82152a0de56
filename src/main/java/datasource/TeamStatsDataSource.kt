package datasource

import com.selterex.domain.model.league.CollegeDivision
import com.selterex.domain.model.stats.season.TeamSeasonStatsResponse

/**
 * Team season stats (`GET /req/team-stats`). Implemented by
 * com.selterex.network.service.TeamStatsNetworkService; built with
 * com.selterex.network.service.TeamStatsService(scoresApi).
 */
interface TeamStatsDataSource {
    /** A null [collegeDivision] asks for every team. Null when the response was unsuccessful. */
    suspend fun getTeamSeasonStats(collegeDivision: CollegeDivision?): TeamSeasonStatsResponse?
}
