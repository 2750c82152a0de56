/*
 * Replaces the stored season as a whole from one SeasonSchedule. Each save first clears games,
 * teams, divisions, conferences and the league, then writes them back in the opposite order. The
 * schedule comes either from the local ScheduleStore or from the ScheduleApi, and both feed the
 * same save path.
 */
package com.selterex.data.repository

import com.selterex.domain.model.schedule.SeasonSchedule
import com.selterex.network.service.ScheduleApi
import datasource.ScheduleStore
import repository.ConferenceRepository
import repository.DivisionRepository
import repository.GameRepository
import repository.LeagueRepository
import repository.SeasonScheduleRepository
import repository.TeamRepository

class SeasonScheduleDataRepository(
    private val database: ScheduleStore,
    private val scheduleRemoteStore: ScheduleApi,
    private val leagueRepository: LeagueRepository,
    private val conferenceRepository: ConferenceRepository,
    private val divisionRepository: DivisionRepository,
    private val gameRepository: GameRepository,
    private val teamRepository: TeamRepository,
) : SeasonScheduleRepository {

    override suspend fun saveSeasonSchedule(seasonSchedule: SeasonSchedule) {
        // Removal runs from games to the league, the reverse of the writes below; if a later call
        // fails, the removals already done stay in effect.
        gameRepository.removeAll()
        teamRepository.removeAll()
        divisionRepository.removeAll()
        conferenceRepository.removeAll()
        leagueRepository.clearLeague()

        leagueRepository.saveLeague(league = seasonSchedule.league)
        conferenceRepository.saveConferences(conferences = seasonSchedule.conferences)
        divisionRepository.saveDivisions(divisions = seasonSchedule.divisions)
        teamRepository.saveTeams(seasonSchedule.teams)
        gameRepository.save(games = seasonSchedule.games)
    }

    /** Writes the season bundled with the app (R.raw.league) to the database. */
    override suspend fun loadBundledSeasonSchedule() {
        // When the store returns null, nothing is cleared or written.
        database.seasonSchedule()?.let { saveSeasonSchedule(it) }
    }

    /**
     * Fetches the season from the server (`/_season`, a null [season] for the current one) and
     * writes it; false when none came back.
     */
    override suspend fun refreshSeasonSchedule(season: String?): Boolean {
        // A null response returns before any save, so the stored season stays untouched.
        val seasonSchedule = scheduleRemoteStore.getSeasonSchedule(season) ?: return false
        saveSeasonSchedule(seasonSchedule)
        return true
    }
}
