package repository

import com.selterex.domain.response.StandingsTab
import kotlinx.coroutines.flow.Flow

/**
 * Standings tabs, cached and refreshed from the server (implemented by StandingsDataRepository).
 */
interface StandingsRepository {
    suspend fun saveStandings(standings: List<StandingsTab>)
    fun standings(): Flow<List<StandingsTab>?>
}
