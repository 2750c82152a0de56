/*
 * Fetches an incremental app-data update from the network service and writes it into the local
 * stores: app config, the selected league, conferences, divisions, games, teams, team records,
 * waterfalls and session state. A single AtomicBoolean lets only one refresh run at a time on each
 * instance. Config is written first. League-scoped data is then filtered to the requested leagueId
 * before saving, and session state is written last.
 */
package com.selterex.data.repository

import ac.logError
import usecases.WaterfallUseCase
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import com.selterex.network.service.AppDataService
import java.util.concurrent.atomic.AtomicBoolean
import logging.log
import repository.AppDataRepository
import repository.ConferenceRepository
import repository.DivisionRepository
import repository.GameRepository
import repository.LeagueRepository

class AppUpdateDataRepository(
    private val apiService: AppDataService,
    private val settingsRepository: SettingsProvider,
    private val appConfigRepository: AppConfigProvider,
    private val leagueRepository: LeagueRepository,
    private val conferenceRepository: ConferenceRepository,
    private val divisionRepository: DivisionRepository,
    private val teamRecordRepository: TeamRecordProvider,
    private val gameRepository: GameRepository,
    private val waterfallUseCase: WaterfallUseCase,
    private val preferencesRepository: FilterCriteria,
) : AppDataRepository {

    /**
     * Shared by every call on this instance. Each path that passes the compareAndSet clears it
     * again: the null-response return, the normal end and the catch block all reach a reset.
     */
    private val refreshing = AtomicBoolean(false)

    /**
     * A caller that loses the compareAndSet returns at once, without waiting for the running
     * refresh or seeing its result.
     */
    override suspend fun refreshAppData(
        leagueId: Int,
        date: String,
        retryAttempt: Int,
    ) {
        // Skip when a refresh is already running
        if (!refreshing.compareAndSet(false, true)) return

        val start = System.currentTimeMillis()

        log(this, "refreshAppData...")

        try {
            // date is the server time of the last answer, so only what changed since is sent.
            val appData = apiService.appUpdate(
                updatedSince = date,
                isTablet = preferencesRepository.isLargeScreen,
                retries = retryAttempt,
            )

            if (appData == null) {
                // Reset here because the early return skips the reset at the end of the method.
                refreshing.set(false)
                return
            }

            // This block can only switch the flag on. If the server later sends false, it never
            // turns it off, and the copy below leaves the field as stored.
            if (appData.showHiddenFeatures && !appConfigRepository.isShowHiddenFeatures) {
                appConfigRepository.saveAppConfig(
                    appConfigRepository.getConfig().copy(
                        showHiddenFeatures = true
                    )
                )
            }

            // Reads the config again so the showHiddenFeatures value saved just above is kept
            // and not overwritten by an older copy.
            appConfigRepository.run {
                val config = getConfig()

                // Fields using ?: keep the stored value when the server sends null, so an
                // adRefreshSeconds of null with 30 stored stays 30. appUpgradeAvailable,
                // showReviewApp and gameListFilterConferences are overwritten with whatever is
                // sent.
                saveAppConfig(
                    config.copy(
                        defaultMenu = appData.initialScreen ?: config.defaultMenu,
                        appUpgradeAvailable = appData.showUpgrade,
                        showReviewApp = appData.showReviewApp,
                        adRefreshSeconds = appData.adRefreshSeconds ?: config.adRefreshSeconds,
                        gameListFilterConferences = appData.gameListFilterConferences,
                        showPlayerHeadshots = appData.showPlayerHeadshots ?: config.showPlayerHeadshots,
                        interstitialInitialShow = appData.interstitialFrequency?.initialMinutes ?: config.interstitialInitialShow,
                        interstitialRepeatShow = appData.interstitialFrequency?.repeatMinutes ?: config.interstitialRepeatShow,
                        alertInfo = appData.alertInfo ?: config.alertInfo,
                    )
                )
            }

            // Only the league whose id equals leagueId is saved. If leagues is null or has no
            // match, nothing is saved.
            appData.leagues?.find {
                it.id == leagueId
            }?.run {
                leagueRepository.saveLeague(this@run)
            }

            appData.conferences?.let {
                // A non-null list with no matching leagueId still reaches saveConferences, as an
                // empty list.
                val conferences = it.filter { conference -> conference.leagueId == leagueId }
                conferenceRepository.saveConferences(conferences)
            }

            appData.divisions?.let {
                val divisions = it.filter { division -> division.leagueId == leagueId }
                divisionRepository.saveDivisions(divisions)
            }

            // This uses plain let, so saveAndRemoveGames runs even when games is null, and
            // gameIdsToRemove is still applied. In-progress games are never saved here.
            appData.games?.filter { !it.isInProgress }.let {
                gameRepository.saveAndRemoveGames(
                    leagueId = leagueId,
                    updatedGames = it,
                    removedGameIds = appData.gameIdsToRemove
                )
            }

            // Teams are passed unfiltered, together with leagueId. Team records below are not
            // filtered by league at all.
            appData.teams?.let { teams ->
                teamRecordRepository.teamRepository.saveTeamsFromServer(leagueId, teams)
            }

            appData.teamRecords?.let {
                teamRecordRepository.updateTeamRecords(it)
            }

            // Empty waterfalls leave the stored ones untouched.
            if (appData.waterfalls.isNotEmpty()) {
                waterfallUseCase.saveWaterfalls(appData.waterfalls)
            }

            // Saved last, so the "since" date is only recorded when every step above finished
            // without throwing.
            appConfigRepository.saveSessionState(sessionId = appData.serverTime)

            log(this, "refreshAppData done ${System.currentTimeMillis() - start}ms")
        } catch (e: Throwable) {
            // A throw stops the remaining steps, so later stores and session state keep their old
            // values. Saves made before the throw are not undone.
            logError(e)
        }

        refreshing.set(false)
    }
}
