package com.selterex.app.initialization

import com.selterex.app.provider.AppConfig
import com.selterex.data.repository.ScheduleDataRepository
import com.selterex.domain.ext.isInPast
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.ScheduleProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import repository.AppDataRepository
import repository.LeagueRepository
import repository.StandingsRepository
import java.time.temporal.ChronoUnit

/**
 * Runs the league data refresh (GET /req/app) and keeps schedule and standings in step with it; the
 * schedule work is launched in scope and outlives the suspending caller.
 */
class NetworkAppInitialization(
    private val scope: CoroutineScope,
    private val appInfo: FilterCriteria,
    private val leagueRepository: LeagueRepository,
    private val appConfigProvider: AppConfigProvider,
    private val appUpdateRepository: AppDataRepository,
    private val scheduleUseCase: ScheduleProvider,
    private val standingsRepository: StandingsRepository,
){

    /**
     * Suspends only until refreshAppData finishes; the schedule refresh and standings update run
     * later in the launched coroutine.
     */
    suspend fun initialize(retryAttempt: Int) {
        val leagueId = (appInfo as AppConfig).leagueConfig.id

        appUpdateRepository.refreshAppData(
            leagueId = leagueId,
            date = appConfigProvider.getConfig().appUpdateSince ?: appConfigProvider.appId,
            retryAttempt = retryAttempt,
        )

        scope.launch {
            // Cache-only pass first (days and weeks from the stored games), then the full refresh
            // (the live games from the server).
            (scheduleUseCase.scheduleRepository as ScheduleDataRepository).updateDaysAndWeeks()
            scheduleUseCase.loadSchedule(leagueId)
            // Runs only after both schedule passes complete, so standings reflect the refreshed
            // schedule.
            standingsRepository.standings().collect()
        }
    }

    /**
     * With forceRefresh true the date check and getLeague are skipped; otherwise a stored league
     * is required, since a null league throws here.
     */
    suspend operator fun invoke(forceRefresh: Boolean) {
        // Until five days before the postseason starts, the full initialization is skipped
        if (!forceRefresh && leagueRepository.getLeague()!!.postSeasonStart
                .minus(5, ChronoUnit.DAYS).isInPast().not()) {

            // Light path: schedule is read from cache only, with no network refresh, and the call
            // returns before this work runs.
            scope.launch {
                (scheduleUseCase.scheduleRepository as ScheduleDataRepository).updateDaysAndWeeks()
                standingsRepository.standings().collect()
            }
            return
        }

        initialize(retryAttempt = 1)
    }
}
