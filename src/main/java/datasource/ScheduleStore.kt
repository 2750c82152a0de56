package datasource

import com.selterex.domain.model.schedule.SeasonSchedule

/**
 * The season schedule bundled with the app (implemented by SeasonScheduleFileStore, read by
 * SeasonScheduleDataRepository).
 */
interface ScheduleStore {
    /** Null when the bundled file can't be parsed. */
    suspend fun seasonSchedule(): SeasonSchedule?
}
