package com.selterex.app.initialization

import com.selterex.app.provider.AppConfig
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.ScheduleProvider
import kotlinx.coroutines.CoroutineScope
import repository.AppDataRepository
import repository.LeagueRepository
import repository.StandingsRepository

/**
 * Runs the league data refresh (GET /req/app).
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
     * Suspends until refreshAppData finishes. The data layer has no separate schedule or
     * standings refresh: the app data request writes the games, and the schedule follows the
     * game notifications.
     */
    suspend fun initialize(retryAttempt: Int) {
        val leagueId = (appInfo as AppConfig).leagueConfig.id

        appUpdateRepository.refreshAppData(
            leagueId = leagueId,
            date = appConfigProvider.getConfig().appUpdateSince ?: appConfigProvider.appId,
            retryAttempt = retryAttempt,
        )
    }

    /**
     * Loads the app data on every start; forceRefresh (a new season was saved) changes nothing
     * here, since the data layer has no cache-only schedule pass to run instead.
     */
    suspend operator fun invoke(forceRefresh: Boolean) {
        initialize(retryAttempt = 1)
    }
}
