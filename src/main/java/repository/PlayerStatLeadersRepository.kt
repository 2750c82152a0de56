/*
 * Streams player stat leaders for a college division that may be null, each emission wrapped in a
 * Result.
 */
package repository

import com.selterex.domain.model.league.CollegeDivision
import com.selterex.domain.model.stats.leader.PlayerStatLeaders
import kotlinx.coroutines.flow.Flow

interface PlayerStatLeadersRepository {
    fun playerStatLeaders(collegeDivision: CollegeDivision?): Flow<Result<PlayerStatLeaders>>
}
