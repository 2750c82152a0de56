package repository

import com.selterex.domain.model.game.Game
import com.selterex.domain.model.schedule.ScheduleWeek
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

/**
 * The schedule's days or weeks, the games of a day or week, and the live scores (implemented by
 * ScheduleDataRepository).
 */
interface ScheduleRepository {
    val weeks: StateFlow<List<ScheduleWeek>>
    val days: StateFlow<List<LocalDate>>
    suspend fun liveGames(leagueId: Int): Boolean
    suspend fun gamesForDate(date: LocalDate): List<Game>
    suspend fun gamesForWeek(week: ScheduleWeek): List<Game>
}
