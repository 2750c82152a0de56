package com.selterex.app.provider

import com.selterex.app.model.TeamName
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class TeamFilterProvider(
    private val teamProvider: TeamRecordProvider,
    private val teamFavorites: TeamFavorites,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher
) {
    private var teams: List<Team> = emptyList()

    /**
     * The team list and the state both start empty, so collectors see no teams before initialize
     * runs.
     */
    private val teamsState = MutableStateFlow<List<Team>>(emptyList())
    val teamsFlow = teamsState.asStateFlow()

    /**
     * initialize must run before filter, or reading this property throws.
     */
    private lateinit var teamName: (Team) -> TeamName

    suspend fun filter(search: String) = withContext(dispatcher) {
        val lowercase = search.lowercase()
        // A blank search matches every team. Otherwise it is a case-insensitive substring match on
        // the display name or short name, keeping the sorted order.
        teamsState.value = teams.filter {
                search.isBlank()
                        || teamName(it).formatName(false).lowercase().contains(lowercase)
                        || it.shortName.lowercase().contains(lowercase)
            }
    }

    /**
     * The formatter is stored before switching dispatcher, so it is already set when the block runs
     * and for later filter calls. useTeamIdAsKey is the caller's college flag; the list is the same.
     */
    suspend fun initialize(teamNameFormatter: (Team) -> TeamName, useTeamIdAsKey: Boolean) {
        teamName = teamNameFormatter
        withContext(dispatcher) {
            // Replaces the whole list and resets teamsFlow to it, dropping any earlier search
            // result.
            this@TeamFilterProvider.teams = teamProvider.nonTemporaryTeams
                .sortedWith(ThenByNameComparator(FavoriteComparator(teamFavorites), teamNameFormatter))
            teamsState.value = this@TeamFilterProvider.teams
        }
    }
}
