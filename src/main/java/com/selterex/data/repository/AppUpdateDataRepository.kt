package com.selterex.data.repository

import logging.AdLogger
import repositories.AppDataRepository
import repositories.ConferenceRepository
import repositories.DivisionRepository
import repositories.GameRepository
import repositories.LeagueRepository
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import standings.StandingsRepository
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import api.ApiServiceProvider

class AppUpdateDataRepository(
    private val apiService: ApiServiceProvider,
    private val settingsRepository: SettingsProvider,
    private val appConfigRepository: AppConfigProvider,
    private val leagueRepository: LeagueRepository,
    private val conferenceRepository: ConferenceRepository,
    private val divisionRepository: DivisionRepository,
    private val teamRecordRepository: TeamRecordProvider,
    private val gameRepository: GameRepository,
    private val standingsRepository: StandingsRepository,
    private val preferencesRepository: FilterCriteria,
) : AppDataRepository {

    private val refreshing = AtomicBoolean(false)

    override suspend fun refreshAppData(
        leagueId: Int,
        sport: String,
        seasonId: Int
    ) {
        // Skip when a refresh is already running
        if (refreshing.get()) return
        refreshing.set(true)

        val start = System.currentTimeMillis()

        AdLogger.log(this, "refreshAppData...")

        try {
            val appData = apiService.getAppData(
                seasonsIds = seasonId,
                sports = sport
            )

            if (appData == null) {
                refreshing.set(false)
                return
            }

            // This only ever turns hidden features on. A server value of false leaves the stored
            // setting as it is.
            if (appData.hiddenFeatures && !appConfigRepository.isShowHiddenFeatures()) {
                appConfigRepository.saveAppConfig(
                    appConfigRepository.getConfig().copy(
                        hiddenFeaturesEnabled = true
                    )
                )
                settingsRepository.repository.setSyncedFlag(true)
            }

            // Reads the config again so the hiddenFeaturesEnabled value saved just above is kept
            // and not overwritten by an older copy.
            appConfigRepository.run {
                val config = getConfig()

                saveAppConfig(
                    config.copy(
                        language = appData.language,
                        sports = appData.sports,
                        featuredTeams = appData.featuredTeams,
                        featured = appData.featured,
                        showAds = appData.showAds,
                        interstitialInitialMinutes = appData.interstitialFrequency?.initialMinutes,
                        interstitialRepeatMinutes = appData.interstitialFrequency?.repeatMinutes,
                        minimumVersionCode = appData.minimumVersionCode,
                        latestVersionCode = appData.latestVersionCode,
                        alert = appData.alert,
                        forceUpdate = appData.forceUpdate
                    )
                )
            }

            // Only the league matching leagueId is saved. If none matches, nothing is written.
            appData.leagues?.find {
                it.id == leagueId
            }?.run {
                leagueRepository.saveLeague(this@run)
            }

            // A null list skips the save. A list with no conferences for this league saves an
            // empty list.
            appData.conferences?.let {
                val conferences = it.filter { conference -> conference.leagueId == leagueId }
                conferenceRepository.saveConferences(conferences)
            }

            appData.divisions?.let {
                val divisions = it.filter { division -> division.leagueId == leagueId }
                divisionRepository.saveDivisions(divisions)
            }

            // This uses plain let, so saveAndRemoveGames runs even when games is null, and
            // removedGameIds is still applied. In-progress games are never saved here.
            appData.games?.filter { !it.isInProgress() }.let {
                gameRepository.saveAndRemoveGames(
                    leagueId = leagueId,
                    updatedGames = it,
                    removedGameIds = appData.removedGameIds
                )
            }

            appData.teams?.let { teams ->
                teamRecordRepository.teamRepository.saveTeamsFromServer(leagueId, teams)
            }

            appData.teamRecords?.let {
                teamRecordRepository.updateTeamRecords(it)
            }

            // Empty standings leave the stored standings untouched.
            if (appData.standings.isNotEmpty()) {
                standingsRepository.saveStandings(appData.standings)
            }

            // Saved last, so lastRefreshedAt is only recorded when every step above finished
            // without throwing.
            appConfigRepository.saveSessionState(
                sessionId = appData.sessionId,
                lastRefreshedAt = Instant.now()
            )

            AdLogger.log(this, "refreshAppData done ${System.currentTimeMillis() - start}ms")
        } catch (e: Throwable) {
            AdLogger.error(this, e)
        }

        // The flag is cleared both after success and after a caught error, so the next call can
        // run.
        refreshing.set(false)
    }
}
