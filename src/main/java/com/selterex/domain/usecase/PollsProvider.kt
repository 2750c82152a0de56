package com.selterex.domain.usecase

import com.selterex.domain.model.team.Team

/**
 * A team's poll rank, from its team record (implemented by TeamRecordProvider).
 */
interface PollsProvider {
    fun getTeamRank(team: Team?): Int?
}
