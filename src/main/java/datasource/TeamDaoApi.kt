/*
 * Saves, reads and clears stored teams, and offers two further team queries, all as suspending
 * calls.
 */
package datasource

import com.selterex.domain.model.team.Team

/**
 * Stored teams.
 */
interface TeamDaoApi {
    suspend fun save(teams: List<Team>)
    suspend fun teams(): List<Team>
    suspend fun teamsPlayingOnWeeks(): List<Team>
    suspend fun teamsIdsWithMoreThan(): List<Int>
    suspend fun removeAll()
}
