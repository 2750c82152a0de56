/*
 * Streams the teams' injury lists for one schedule week, each emission wrapped in a Result.
 */
package repository

import com.selterex.domain.model.schedule.ScheduleWeek
import com.selterex.domain.response.TeamInjury
import kotlinx.coroutines.flow.Flow

interface InjuryRepository {
    fun injuries(week: ScheduleWeek): Flow<Result<List<TeamInjury>>>
}
