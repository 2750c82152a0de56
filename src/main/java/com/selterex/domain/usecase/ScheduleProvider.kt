/*
 * Answers schedule questions by reading the schedule and team repositories, which it casts to
 * their data implementations. Any other repository type fails with a ClassCastException at the
 * first such call. Days and weeks are read from the repository's current values on each access, so
 * endDate, monthsInSchedule and the week lookups always follow the latest loaded schedule. Game
 * lists, start times and the in-progress check are suspend calls to the game store.
 */
package com.selterex.domain.usecase

import com.selterex.data.repository.ScheduleDataRepository
import com.selterex.data.repository.TeamDataRepository
import com.selterex.database.dao.GameDao
import com.selterex.domain.ext.toLocalDate
import com.selterex.domain.ext.toLocalDateTime
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.Conference
import com.selterex.domain.model.league.League
import com.selterex.domain.model.schedule.filter.ScheduleFilters
import com.selterex.domain.model.schedule.ScheduleWeek
import com.selterex.domain.model.team.Team
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import logging.log
import repository.ScheduleRepository
import repository.TeamRepository

class ScheduleProvider(
    val scheduleRepository: ScheduleRepository,
    private val teamRepository: TeamRepository,
    private val publisher: NotificationPublisher
) {
    /**
     * Holds the result of the last anyGamesInProgress call, which is its only writer.
     */
    private var hasGamesInProgress = false
    suspend fun anyGamesInProgress(): Boolean {
        hasGamesInProgress = (scheduleRepository as ScheduleDataRepository).gameDao.anyGamesInProgress()

        return hasGamesInProgress
    }

    fun getConferenceNameForTeam(team: Team): String? {
        if (League.isNFL(team.leagueId)) {
            // Only NFL teams are looked up, and the first conference whose id list holds the team
            // wins. An NFL team in no list, or a team from another league, gives null.
            for ((conferenceName, teamIds) in (teamRepository as TeamDataRepository).unmatchedTeamIdsByLeague) {
                if (teamIds.contains(team.id)) return conferenceName
            }
        }

        return null
    }

    fun nextAvailableDate(date: LocalDate): LocalDate {
        var adjustedDate = date
        // A date past the end is pulled back to endDate. Otherwise days are stepped forward until
        // one is in the schedule or endDate is reached. With days Mar 3 and Mar 5, Mar 4 gives Mar
        // 5 and Mar 9 gives Mar 5.
        if (endDate.isBefore(adjustedDate)) return endDate

        while (endDate.isAfter(adjustedDate) && days.contains(adjustedDate).not()) {
            adjustedDate = adjustedDate.plusDays(1)
        }
        return adjustedDate
    }

    fun getWeekForInstant(instant: Instant): ScheduleWeek {
        log(this, "updateDaysAndWeeks: footballWeekForDate")
        if (weeks.isEmpty()) return ScheduleWeek.Empty

        // An instant after the last week's final start, or before the first week's opening start,
        // is clamped to that week.
        if (instant.isAfter(weeks.last().lastGameStart)) {
            return weeks.last()

        } else if (instant.isBefore(weeks.first().firstGameStart)) {
            return weeks.first()
        }

        // Treat cutoff as 10am on the day after the final game of the week
        for (week in weeks) {
            // Example: a week whose last game starts Sunday 20:00 has its cutoff at Monday 10:00.
            // Monday 09:00 still maps to that week, and Monday 11:00 falls to the next week.
            val monday = week.lastGameStart.toLocalDate().atStartOfDay()
                .plusDays(1)
                .plusHours(10)
            if (instant.toLocalDateTime().isBefore(monday)) {
                return week
            }
        }

        return weeks.last()
    }

    val days get() = (scheduleRepository as ScheduleDataRepository).days.value

    val monthsInSchedule: List<LocalDate>
        get() {
            // Lists the first day of each month from the first schedule day's month to the last
            // day's, comparing only month numbers. Days Sep 5 to Jan 10 give Sep 1, Oct 1, Nov 1,
            // Dec 1 and Jan 1, and empty days give an empty list.
            var date = days.firstOrNull()?.withDayOfMonth(1) ?: return emptyList()

            val result = arrayListOf(date)
            val finalDate = days.last()
            while (date.monthValue != finalDate.monthValue) {
                date = date.plusMonths(1)
                result.add(date)
            }

            return result
        }

    /**
     * With no schedule days, the end date falls back to today.
     */
    val endDate: LocalDate
        get() = days.lastOrNull() ?: LocalDate.now()

    val weeks get() = (scheduleRepository as ScheduleDataRepository).weeks.value

    suspend fun getStartTimesForToday(): Set<LocalDateTime> {
        // Duplicate start times collapse, so two games at 19:00 yield one entry.
        return (scheduleRepository as ScheduleDataRepository).gameDao.startTimesForDate(LocalDate.now())
            .map { it.toLocalDateTime() }.toSet()
    }

    fun getWeekById(weekId: String): ScheduleWeek? {
        return weeks.firstOrNull { it.weekId == weekId }
    }

    fun notifications() = publisher.notifications

    suspend fun getGamesForDate(date: LocalDate): List<Game> = scheduleRepository.gamesForDate(date)

    // The games of one day that match the schedule filters (conferences give the college divisions' members)
    suspend fun getFilteredGames(filters: ScheduleFilters, date: LocalDate, conferences: List<Conference> = emptyList()): List<Game> =
        (scheduleRepository as ScheduleDataRepository).gamesForFilters(filters, date, conferences)

    // Games of one team from start to end, both days included
    suspend fun getTeamGamesInRange(teamId: Int, start: LocalDate, end: LocalDate): List<Game> =
        (scheduleRepository as ScheduleDataRepository).gameDao.gamesForTeamForDays(
            teamId, start, ChronoUnit.DAYS.between(start, end).toInt() + 1
        )

    // Fetches the live games; false when the server could not be reached
    suspend fun loadSchedule(leagueId: Int): Boolean = scheduleRepository.liveGames(leagueId)
}
