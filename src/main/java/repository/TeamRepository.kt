package repository

import com.selterex.domain.model.team.Team

/**
 * The league's teams, cached in memory (implemented by TeamDataRepository).
 */
interface TeamRepository {
    fun cachedTeams(): List<Team>
    suspend fun removeAll()
    suspend fun saveTeams(teams: List<Team>)
    suspend fun saveTeamsFromServer(leagueId: Int, teams: List<Team>)
    fun team(teamId: Int?): Team?
}
