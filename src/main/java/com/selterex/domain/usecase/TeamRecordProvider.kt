/*
 * Serves teams, ranks and record updates from the cached teams of the team repository. That
 * repository must be a TeamDataRepository for the casts to hold.
 */
package com.selterex.domain.usecase

import com.selterex.data.repository.TeamDataRepository
import com.selterex.domain.model.team.Team
import com.selterex.domain.model.team.TeamRecord
import repository.TeamRepository

class TeamRecordProvider(val teamRepository: TeamRepository) : TeamProvider, PollsProvider {

    fun getRankedTeamIds(): List<Int> {
        // A team counts as ranked only with a rank above 0. A missing record or rank is treated as
        // 0, so the team is excluded.
        return nonTemporaryTeams.mapNotNull { t -> t.id.takeIf { t.teamRecord?.rank ?: 0 > 0 } }
    }

    override val nonTemporaryTeams get() = (teamRepository as TeamDataRepository).cachedTeams().filter { it.isTemporary.not() }
    val nonTemporaryTeamsExcludingFavorites: List<Team>
        get() {
            val r = teamRepository as TeamDataRepository
            // Teams whose id is in oneOffOpponentIds are removed, as well as temporary teams.
            return r.cachedTeams().filter { r.oneOffOpponentIds.contains(it.id).not() && it.isTemporary.not() }
        }

    suspend fun updateTeamRecords(teamRecords: Map<Int, TeamRecord?>) {
        val repo = teamRepository as TeamDataRepository
        if (teamRecords.isNotEmpty()) {
            val updatedTeams = ArrayList<Team>()
            // Only known teams whose record changed are updated in place and collected, so all
            // changes go out in one saveTeams call. An empty map saves nothing, and unknown ids
            // are skipped.
            for (record in teamRecords) {
                repo.team(record.key)?.let { team ->
                    if (team.teamRecord != record.value) {
                        team.teamRecord = record.value
                        updatedTeams += team
                    }
                }
            }
            repo.saveTeams(updatedTeams)
        }
    }

    override fun getTeamById(teamId: Int?): Team? {
        return (teamRepository as TeamDataRepository).team(teamId)
    }

    override fun getTeamRank(team: Team?): Int? = team?.teamRecord?.rank
}
