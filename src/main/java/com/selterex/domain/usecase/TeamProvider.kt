package com.selterex.domain.usecase

import com.selterex.domain.model.team.Team

/**
 * The league's teams as the View screens read them (implemented by TeamRecordProvider over the
 * team repository).
 */
interface TeamProvider {
    val nonTemporaryTeams: List<Team>
    fun getTeamById(teamId: Int?): Team?
}
