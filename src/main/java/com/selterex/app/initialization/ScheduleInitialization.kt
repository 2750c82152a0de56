package com.selterex.app.initialization

import com.selterex.app.compose.screen.schedule.filter.isCbb
import com.selterex.app.compose.screen.schedule.filter.isCfb
import com.selterex.app.compose.screen.schedule.filter.isMlb
import com.selterex.app.compose.screen.schedule.filter.isNba
import com.selterex.app.compose.screen.schedule.filter.isNfl
import com.selterex.app.compose.screen.schedule.filter.isNhl
import com.selterex.app.compose.screen.schedule.filter.isWnba
import com.selterex.app.compose.screen.schedule.filter.isWomensCollegeBasketball
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ConnectivityState
import com.selterex.domain.usecase.FilterCriteria
import dispatcher.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import repository.LeagueRepository
import repository.SeasonScheduleRepository

/**
 * Decides whether the local database must be rebuilt, keyed per league by curResetKey.
 */
class ScheduleInitialization(
    private val appInfo: FilterCriteria,
    private val connectivityState: ConnectivityState,
    private val leagueRepository: LeagueRepository,
    private val seasonScheduleRepository: SeasonScheduleRepository,
    private val appConfigProvider: AppConfigProvider,
    ioDispatcher: IoDispatcher,
) {
    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    /**
     * The first matching branch wins; changing a league's string forces one reload for that league
     * on the next check.
     */
    val curResetKey: String
        get() =
            when {
                appInfo.isNhl -> {
                    "reset-2023-08-07"
                }

                appInfo.isCfb -> {
                    "reset-2023-05-12"
                }

                appInfo.isNfl -> {
                    "reset-2023-05-11"
                }

                appInfo.isMlb -> {
                    "reset-2024-02-07"
                }

                appInfo.isNba -> {
                    "reset-2023-08-18"
                }

                appInfo.isWnba -> {
                    "reset-2023-12-20"
                }

                // Both college basketball variants share one key, so changing it resets both.
                appInfo.isCbb || appInfo.isWomensCollegeBasketball -> {
                    "reset-2023-10-31"
                }

                else -> {
                    "reset-2023-04-13"
                }
            }

    /**
     * Returns true when the stored reset key differs from curResetKey or when no league is stored
     * yet.
     */
    suspend fun shouldReloadDatabase(): Boolean {
        val resetKey = curResetKey

        val resetKeyChanged = appConfigProvider.getConfig().resetKey != resetKey
        appConfigProvider.saveSelectedLanguage(resetKey)

        return resetKeyChanged || leagueRepository.getLeague() == null
    }
}
