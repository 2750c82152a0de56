package repository

import com.selterex.domain.model.schedule.SeasonSchedule

/**
 * The whole season: the bundled file or the server's copy, written to the database (implemented by
 * SeasonScheduleDataRepository).
 */
interface SeasonScheduleRepository {
    suspend fun saveSeasonSchedule(seasonSchedule: SeasonSchedule)
    suspend fun loadBundledSeasonSchedule()
    suspend fun refreshSeasonSchedule(season: String?): Boolean
}
