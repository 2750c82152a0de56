/*
 * Streams team season stats in sections for a college division that may be null, each emission
 * wrapped in a Result.
 */
package repository

import com.selterex.domain.model.league.CollegeDivision
import com.selterex.domain.model.stats.season.TeamSeasonStatsSection
import kotlinx.coroutines.flow.Flow

interface TeamSeasonStatsRepository {
    fun teamSeasonStats(collegeDivision: CollegeDivision?): Flow<Result<List<TeamSeasonStatsSection>>>
}
