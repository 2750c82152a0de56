/*
 * Decides whether the local league database must be rebuilt and then loads the season schedule.
 * curResetKey picks a key string for each league, and shouldReloadDatabase compares it to the
 * stored appReset value; it also answers true when no league is stored yet. invoke runs on the
 * injected IO dispatcher. It loads the bundled season only when a rebuild is needed and always
 * finishes with the server refresh.
 */
package com.selterex.app.initialization

import com.selterex.app.provider.AppConfig
import com.selterex.domain.model.league.LeagueConfig
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.ScoreUpdateListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.LeagueRepository
import repository.SeasonScheduleRepository

class ScheduleInitialization(
    private val appInfo: FilterCriteria,
    private val connectivityState: ScoreUpdateListener,
    private val leagueRepository: LeagueRepository,
    private val seasonScheduleRepository: SeasonScheduleRepository,
    private val appConfigProvider: AppConfigProvider,
    ioDispatcher: CoroutineDispatcher,
) {
    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    /**
     * Branch order matters: isNhl and isMlb are asked of appInfo, while the other leagues are
     * matched by equality with leagueConfig. CBB and WCBB share one key, and any league not listed
     * falls to the last key.
     */
    val curResetKey: String
        get() {
            val leagueConfig = (appInfo as AppConfig).leagueConfig
            return when {
                appInfo.isNhl() -> {
                    "reset-2023-08-07"
                }

                leagueConfig == LeagueConfig.CFB -> {
                    "reset-2023-05-12"
                }

                leagueConfig == LeagueConfig.NFL -> {
                    "reset-2023-05-11"
                }

                appInfo.isMlb() -> {
                    "reset-2024-02-07"
                }

                leagueConfig == LeagueConfig.NBA -> {
                    "reset-2023-08-18"
                }

                leagueConfig == LeagueConfig.WNBA -> {
                    "reset-2023-12-20"
                }

                leagueConfig == LeagueConfig.CBB || leagueConfig == LeagueConfig.WCBB -> {
                    "reset-2023-10-31"
                }

                else -> {
                    "reset-2023-04-13"
                }
            }
        }

    suspend fun shouldReloadDatabase(): Boolean {
        val resetKey = curResetKey

        // This is true when the stored appReset differs from the current key, including when
        // appReset is null. Together with the null league check below, either condition forces the
        // bundled reload.
        val resetKeyChanged = appConfigProvider.getConfig().appReset != resetKey
        appConfigProvider.saveSelectedLanguage(resetKey)

        return resetKeyChanged || leagueRepository.getLeague() == null
    }

    /**
     * Loads the season: the bundled one (R.raw.league) when the database must be rebuilt, then the
     * server's copy. Returns true when the server sent a season.
     */
    suspend operator fun invoke(): Boolean = withContext(ioDispatcher) {
        if (shouldReloadDatabase()) {
            seasonScheduleRepository.loadBundledSeasonSchedule()
        }
        seasonScheduleRepository.refreshSeasonSchedule(null)
    }
}
