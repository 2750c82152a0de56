/*
 * Builds the lists a schedule filter screen shows: conferences, divisions and teams, each split
 * into those the saved filter names and those it does not. initialize must run first: it stores
 * the display-name functions, loads the items, splits and sorts them, and publishes the result
 * through filterState. filter then narrows those stored sets by a search string and publishes
 * again. Both run on the injected dispatcher and share the six cached sets.
 */
package com.selterex.domain.usecase

import com.selterex.domain.model.league.Conference
import com.selterex.domain.model.league.Division
import com.selterex.domain.model.team.Team
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import repository.ConferenceRepository
import repository.DivisionRepository
import repository.ScheduleFilterRepository

class ScheduleFilterListProvider(
    private val conferenceProvider: ConferenceRepository,
    private val divisionProvider: DivisionRepository,
    private val teamProvider: TeamRecordProvider,
    private val appConfigProvider: AppConfigProvider,
    private val scheduleFilterRepository: ScheduleFilterRepository,
    private val teamFavorites: TeamFavorites,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * Holds null until initialize or filter first publishes.
     */
    private val state = MutableStateFlow<ScheduleFilterItems?>(null)

    val filterState: StateFlow<ScheduleFilterItems?> = state.asStateFlow()

    /**
     * Set by initialize; search and sorting read these names, so they must be set before any item
     * is compared or matched.
     */
    private lateinit var teamName: (Team) -> String
    private lateinit var conferenceName: (Conference) -> String
    private lateinit var divisionName: (Division) -> String

    /**
     * Items whose id appears in the saved filter; the hidden sets below hold the rest.
     */
    private var shownConferences: Set<Conference> = setOf()
    private var shownDivisions: Set<Division> = setOf()
    private var shownTeams: Set<Team> = setOf()

    private var hiddenConferences: Set<Conference> = setOf()
    private var hiddenDivisions: Set<Division> = setOf()
    private var hiddenTeams: Set<Team> = setOf()

    suspend fun initialize(teamName: (Team) -> String, conferenceName: (Conference) -> String, divisionName: (Division) -> String, isCollege: Boolean) {
        withContext(dispatcher) {
            this@ScheduleFilterListProvider.teamName = teamName
            this@ScheduleFilterListProvider.conferenceName = conferenceName
            this@ScheduleFilterListProvider.divisionName = divisionName
            // For college, only conferences whose id is in the config list are kept; otherwise all
            // are kept.
            val conferences = conferenceProvider.conferences.filter { !isCollege || it.id in appConfigProvider.getConfig().gameListFilterConferences.orEmpty() }
            // College lists get no divisions, so both division sets end up empty.
            val divisions = if (isCollege) listOf<Division>() else divisionProvider.divisions
            val teams = if (isCollege) {
                teamProvider.nonTemporaryTeamsExcludingFavorites
            } else {
                teamProvider.nonTemporaryTeams
            }
            val savedScheduleFilter = scheduleFilterRepository.filters

            // An item is hidden when the saved filter does not contain its id, and each set is
            // sorted by display name.
            hiddenConferences = conferences.filterNot { conference ->
                conference.id in savedScheduleFilter.conferences
            }.toSortedSet { f, s ->
                conferenceName(f).compareTo(conferenceName(s))
            }
            hiddenDivisions = divisions.filterNot { division ->
                division.id in savedScheduleFilter.divisions
            }.toSortedSet { f, s ->
                divisionName(f).compareTo(divisionName(s))
            }
            hiddenTeams = teams.filterNot { team ->
                team.id in savedScheduleFilter.teams
            }.toSortedSet { f, s ->
                // Favorite teams first, then by name
                val fFav = !teamFavorites.isFavoriteTeam(f)
                val sFav = !teamFavorites.isFavoriteTeam(s)

                val compareFav = fFav.compareTo(sFav)
                if (compareFav == 0) {
                    teamName(f).compareTo(teamName(s))
                } else {
                    compareFav
                }
            }

            // The shown set is what is left of the loaded list after removing the hidden items,
            // sorted the same way as its hidden set.
            shownConferences = (conferences - hiddenConferences).toSortedSet { f, s ->
                conferenceName(f).compareTo(conferenceName(s))
            }
            shownDivisions = (divisions - hiddenDivisions).toSortedSet { f, s ->
                divisionName(f).compareTo(divisionName(s))
            }
            shownTeams = (teams - hiddenTeams).toSortedSet { f, s ->
                // Favorite teams first, then by name
                val fFav = !teamFavorites.isFavoriteTeam(f)
                val sFav = !teamFavorites.isFavoriteTeam(s)

                val compareFav = fFav.compareTo(sFav)
                if (compareFav == 0) {
                    teamName(f).compareTo(teamName(s))
                } else {
                    compareFav
                }
            }

            // The final flag is false here, meaning the sets are not narrowed by a search.
            state.value = ScheduleFilterItems(
                hiddenConferences, hiddenDivisions, hiddenTeams, shownConferences, shownDivisions, shownTeams, false
            )
        }
    }

    /**
     * The search must already be lowercase, because only the names are lowercased here. For
     * example, a search of "nor" matches a short name "NOR".
     */
    private fun matchesConference(conference: Conference, search: String): Boolean {
        return conferenceName(conference).lowercase().contains(search) ||
                conference.shortName.lowercase().contains(search)
    }

    private fun matchesDivision(division: Division, search: String): Boolean {
        return divisionName(division).lowercase().contains(search) ||
                division.shortName.lowercase().contains(search)
    }

    private fun matchesTeam(team: Team, search: String): Boolean {
        return teamName(team).lowercase().contains(search) ||
                team.shortName.lowercase().contains(search)
    }

    /**
     * Before initialize, every set is empty, so a non-blank search emits six empty sets and never
     * reads the unset name functions.
     */
    suspend fun filter(search: String) {
        withContext(dispatcher) {
            // A blank or whitespace-only search restores the full sets that initialize built.
            if (search.isBlank()) {
                state.value = ScheduleFilterItems(
                    hiddenConferences, hiddenDivisions, hiddenTeams, shownConferences, shownDivisions, shownTeams, false
                )
            } else {
                // Lowercased once so the match helpers can compare against lowercased names.
                val filter = search.lowercase()
                state.value = ScheduleFilterItems(
                    hiddenConferences.filterTo(HashSet()) {
                        matchesConference(it, filter)
                    },
                    hiddenDivisions.filterTo(HashSet()) {
                        matchesDivision(it, filter)
                    },
                    hiddenTeams.filterTo(HashSet()) {
                        matchesTeam(it, filter)
                    },
                    shownConferences.filterTo(HashSet()) {
                        matchesConference(it, filter)
                    },
                    shownDivisions.filterTo(HashSet()) {
                        matchesDivision(it, filter)
                    },
                    shownTeams.filterTo(HashSet()) {
                        matchesTeam(it, filter)
                    },
                    true
                )
            }
        }
    }
}
