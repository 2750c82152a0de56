/*
 * Serves schedule data for the current league: the days or weeks that have games, the games for a
 * day, week or filter set, and a throttled refresh of live games. Days and weeks are recomputed
 * from the database whenever the publisher sends a games or time-zone notification, and only one
 * of the two flows is refreshed, depending on whether the league is football. liveGames merges
 * cached game details into fresh server games before saving them. Filter queries split between the
 * database query and in-memory matching through the team and favourites use cases.
 */
package com.selterex.data.repository

import com.selterex.database.dao.GameDao
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.Conference
import com.selterex.domain.model.league.League
import com.selterex.domain.model.schedule.filter.ScheduleFilters
import com.selterex.domain.model.schedule.ScheduleWeek
import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.selterex.network.service.ScheduleService
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.log
import repository.GameRepository
import repository.LeagueRepository
import repository.ScheduleRepository

internal class ScheduleDataRepository(
    gameDao: GameDao,
    private val scheduleService: ScheduleService,
    private val liveGamesCache: GameRepository,
    private val leagueRepository: LeagueRepository,
    private val filterUseCase: FilterCriteria,
    publisher: NotificationPublisher,
    private val leagueUseCase: TeamFavorites,
    private val scheduleUseCase: TeamRecordProvider,
    scope: CoroutineScope
) : ScheduleRepository {

    /**
     * Public and private names for the same DAO instance.
     */
    val gameDao = gameDao
    private val scheduleDao = gameDao

    // Live game requests within this many seconds of the last one are skipped
    private val cacheSeconds = 4
    /**
     * Zero makes the first liveGames call always reach the server.
     */
    private var lastFetchTime = 0L

    private val mutableWeeks = MutableStateFlow<List<ScheduleWeek>>(listOf())
    private val mutableDays = MutableStateFlow<List<LocalDate>>(listOf())

    override val weeks: StateFlow<List<ScheduleWeek>> = mutableWeeks.asStateFlow()
    override val days: StateFlow<List<LocalDate>> = mutableDays.asStateFlow()

    init {
        // Collects in the given scope, so days and weeks refresh once for each matching
        // notification.
        publisher.notifications
            .filter {
                when (it) {
                    is AppNotification.Games,
                    is AppNotification.TimeZone -> true

                    else -> false
                }
            }
            .onEach { updateDaysAndWeeks() }
            .launchIn(scope)
    }

    override suspend fun liveGames(leagueId: Int): Boolean {
        // With lastFetchTime 10000 and cacheSeconds 4, any call up to 14000 ms is skipped, since
        // 10000 + 4000 >= 14000, while a call at 14001 fetches.
        val cachedRequest = lastFetchTime + cacheSeconds * 1000L >= System.currentTimeMillis()
        if (cachedRequest) {
            log("liveGames request, skipping because it was called within $cacheSeconds seconds")
            // A skipped call reports success, just like a real fetch.
            return true
        }

        // On a null response lastFetchTime stays unchanged, so the next call retries at once.
        val response = scheduleService.liveGames(retries = 1) ?: return false
        lastFetchTime = System.currentTimeMillis()

        // Copies plays, boxscore, preview and odds from the cached game onto the new one, so
        // saving it keeps those details.
        response.games?.forEach { game ->
            liveGamesCache.game(game.id)?.let {
                game.plays = it.plays
                game.boxscore = it.boxscore
                game.preview = it.preview
                game.gameOdds = it.gameOdds
            }
        }
        response.games?.let {
            // Saves the updated games and drops the listed ids in one call, and only when the
            // response has games.
            liveGamesCache.saveAndRemoveGames(
                leagueId = leagueId,
                updatedGames = it,
                removedGameIds = response.gameIdsToRemove
            )
        }
        response.teamRecords?.let {
            scheduleUseCase.updateTeamRecords(it)
        }

        return true
    }

    suspend fun scheduleWeeks(): List<ScheduleWeek> {
        // Week ids with no league or no matching league week are dropped by mapNotNull.
        return scheduleDao.scheduleWeekIds().mapNotNull { weekId ->
            leagueRepository.getLeague()?.weeks
                ?.firstOrNull { week -> week.weekId == weekId }
                ?.let { week ->
                    // The week runs from its first to its last game start.
                    val starts = scheduleDao.gamesForWeek(weekId).map { it.start }
                    // With game starts at 9:00, 13:00 and 10:00, the week spans 9:00 to 13:00.
                    ScheduleWeek(
                        number = week.number,
                        gameType = week.gameType,
                        name = week.name,
                        firstGameStart = starts.min(),
                        lastGameStart = starts.max(),
                    )
                }
        }
    }

    override suspend fun gamesForDate(date: LocalDate): List<Game> = scheduleDao.gamesForDate(date)

    override suspend fun gamesForWeek(week: ScheduleWeek): List<Game> = scheduleDao.gamesForWeek(week.weekId)

    /**
     * The games of one day that match any of the filters: a selected conference (or one of the selected
     * college divisions, looked up in [conferences]), division or team, a favourite team, or a ranked
     * team (top 25). Only when conferences are all that is selected does the query itself narrow by
     * conference; otherwise the day's games are matched here.
     */
    suspend fun gamesForFilters(filters: ScheduleFilters, date: LocalDate, conferences: List<Conference> = emptyList(), weekId: String = ""): List<Game> {
        // Empty when no league is loaded.
        val leagueIds = setOfNotNull(leagueRepository.getLeague()?.id)
        // With conferences {1} selected and college divisions {D}, a conference 2 in division D is
        // added, giving {1, 2}.
        val conferenceIds = filters.conferences +
            conferences.filter { it.collegeDivision != null && it.collegeDivision in filters.collegeDivisions }.map { it.id }
        // True only when no division, team, favourite or poll filter is set.
        val onlyConferences = filters.divisions.isEmpty() && filters.teams.isEmpty() && !filters.teamFavorites && !filters.polls
        val games = scheduleDao.gamesForFilters(
            leagueIds, ArrayList(if (onlyConferences) conferenceIds else emptySet()), filters, weekId, date
        )
        if (onlyConferences) return games
        // Ranked team ids are fetched once per call, and only when polls are on.
        val rankedIds = if (filters.polls) scheduleUseCase.getRankedTeamIds().toSet() else emptySet()
        // A game is kept if either its home or its away team meets any one of the criteria.
        return games.filter { game ->
            listOf(game.homeId, game.awayId).any { teamId ->
                val team = scheduleUseCase.getTeamById(teamId)
                teamId in filters.teams ||
                    teamId in rankedIds ||
                    (filters.teamFavorites && leagueUseCase.containsFavoriteId(teamId)) ||
                    (team != null && (team.conferenceId in conferenceIds || team.divisionId in filters.divisions))
            }
        }
    }

    /** The same match as for a day, over the games of one schedule week (football). */
    suspend fun gamesForFilters(filters: ScheduleFilters, week: ScheduleWeek): List<Game> =
        gamesForFilters(filters, week.firstGameStartDate.toLocalDate(), weekId = week.weekId)

    suspend fun updateDaysAndWeeks() {
        // Football leagues refresh weeks and others refresh days; the other flow keeps its last
        // value.
        if (!League.isFootball(leagueRepository.getLeague()?.id)) {
            mutableDays.value = scheduleDao.scheduleDays()
        } else {
            mutableWeeks.value = scheduleWeeks()
        }
    }
}
