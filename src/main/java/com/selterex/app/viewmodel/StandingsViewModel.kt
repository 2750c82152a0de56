/*
 * Holds the conference standings for the standings screen and answers its questions about titles,
 * count, empty text and which standing to select. Standings are fetched at construction, on
 * refresh and whenever the connectivity observer reports a connection. Each fetch collects the
 * provider's flow and replaces the state with conference standings. Every read goes through
 * currentStandings, a getter, so it sees the latest state value.
 */
package com.selterex.app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.domain.model.standings.Standings
import com.selterex.domain.model.standings.toConferenceStandings
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.ConnectivityState
import com.selterex.domain.usecase.StandingsProvider
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StandingsViewModel(
    private val standingsProvider: StandingsProvider,
    private val teamProvider: TeamProvider,
    private val connectivityState: ConnectivityState,
    connectivityObserver: ConnectivityObserver
) : ViewModel() {

    private val mutableStandings = MutableStateFlow<List<Standings>>(emptyList())
    val standings: StateFlow<List<Standings>> = mutableStandings.asStateFlow()

    private val currentStandings: List<Standings>
        get() = standings.value

    /**
     * Set through setSelectedIndex; findSelectedStanding treats -1 as a special case when a team
     * is selected.
     */
    private var selectedIndex = 0

    init {
        connectivityObserver.connectionChanges
            .onEach { onConnected(it) }
            .launchIn(viewModelScope)
        fetchStandings()
    }

    fun refresh() = fetchStandings()

    private fun fetchStandings() {
        // Every call starts its own collector, so overlapping fetches can run side by side, and
        // whichever emits last sets the shown standings.
        viewModelScope.launch {
            // The stored standings, then the server's; a failure (null) keeps what is shown.
            standingsProvider.standings().collect { tabs -> tabs?.let { mutableStandings.value = it.toConferenceStandings() } }
        }
    }

    private fun onConnected(connected: Boolean) {
        // Disconnections are ignored; only a reported connection triggers a refetch.
        if (connected)
            fetchStandings()
    }

    fun getTitleAt(position: Int): String {
        // A position past the end gives an empty title, so asking before any data has arrived does
        // not throw.
        return if (position < currentStandings.size) currentStandings[position].title else ""
    }

    fun getEmptyMessage(context: Context): String {
        var message = context.getString(R.string.empty_standings)
        // The connection hint is appended only while offline.
        if (!connectivityState.isCurrentlyConnected()) {
            message = "$message\n\nPlease check your internet connection"
        }
        return message
    }

    fun hasStandings(): Boolean = currentStandings.isNotEmpty()

    fun getStandingsCount(): Int = currentStandings.size

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun findSelectedStanding(selectedTeam: Team?): Standings? {
        if (currentStandings.isEmpty())
            return null

        var selectedIndex = selectedIndex
        // With a team selected, -1 picks the last standing; for example, three standings give
        // index 2. Any other index outside the list gives null.
        if (selectedTeam != null && selectedIndex == -1) {
            selectedIndex = currentStandings.size - 1
        }
        if (selectedIndex in currentStandings.indices)
            return currentStandings[selectedIndex]

        return null
    }

    fun getTeam(teamId: Int): Team? {
        return teamProvider.getTeamById(teamId)
    }
}
