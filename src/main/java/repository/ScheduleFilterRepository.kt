package repository

import com.selterex.domain.model.schedule.filter.ScheduleFilters
import kotlinx.coroutines.flow.SharedFlow

/**
 * The saved schedule filters (implemented by ScheduleFilterDataRepository).
 */
interface ScheduleFilterRepository {
    val filters: ScheduleFilters
    val filterUpdates: SharedFlow<Unit>
    suspend fun saveFilters(filters: ScheduleFilters)
}
