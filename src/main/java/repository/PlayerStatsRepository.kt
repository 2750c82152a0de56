/*
 * Streams one team's season player stats within a league, each emission wrapped in a Result.
 */
package repository

import com.selterex.domain.model.stats.season.PlayerStats
import kotlinx.coroutines.flow.Flow

interface PlayerStatsRepository {
    fun playerStats(teamId: Int, leagueId: Int): Flow<Result<PlayerStats>>
}
