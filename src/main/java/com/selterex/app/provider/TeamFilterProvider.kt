package com.selterex.app.provider

import com.selterex.app.model.Team2
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class TeamFilterProvider(
    private val teamProvider: TeamProvider,
    private val teamFavorites: TeamFavorites,
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher
) {
    private var teams: List<Team> = emptyList()

    private val mutableFilteredTeams = MutableStateFlow<List<Team>>(emptyList())
    val filteredTeams = mutableFilteredTeams.asStateFlow()

    /**
     * initialize must run before filter, or reading this property throws.
     */
    private lateinit var teamName: (Team) -> Team2

    suspend fun filter(search: String) = withContext(dispatcher) {
        val lowercase = search.lowercase()
        // A blank search matches every team. Otherwise it is a case-insensitive substring match on
        // the display name or short name, keeping the sorted order.
        mutableFilteredTeams.value = teams.filter {
                search.isBlank()
                        || teamName(it).asString().lowercase().contains(lowercase)
                        || it.shortName.lowercase().contains(lowercase)
            }
    }

    suspend fun initialize(teamNameMethod: (Team) -> Team2, isCollege: Boolean) {
        teamName = teamNameMethod
        withContext(dispatcher) {
            // Replaces the whole list and resets filteredTeams to it, dropping any earlier search
            // result.
            val teams = if (isCollege) teamProvider.collegeTeams() else teamProvider.teams()
            this@TeamFilterProvider.teams = teams
                .sortedWith(ThenByNameComparator(FavoriteComparator(teamFavorites), teamNameMethod))
            mutableFilteredTeams.value = this@TeamFilterProvider.teams
        }
    }
}
