/*
 * Holds the state for a stats screen. Each time connectivity reports a connection, it asks the
 * provider to refresh the stats. playerStats switches between player and team views. Each read
 * method takes the provider's current stats value at call time and uses the flag to choose between
 * player and team categories, top stats and rows.
 */
package com.selterex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.domain.model.stats.StatRow
import com.selterex.domain.model.stats.TopStat
import com.selterex.domain.response.StatsData
import com.selterex.domain.usecase.StatsProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StatsViewModel(
    statsProvider: StatsProvider,
    connectivityObserver: ConnectivityObserver,
) : ViewModel() {

    private val provider = statsProvider
    val statsFlow = statsProvider.stats
    /**
     * True selects player categories and top stats, false selects team ones.
     */
    val playerStats = MutableStateFlow(true)

    init {
        // Only true emissions trigger a refresh. Collection runs until viewModelScope is
        // cancelled.
        connectivityObserver.connectionChanges
            .onEach { connected ->
                onConnected(connected)
            }
            .launchIn(viewModelScope)
    }

    private fun onConnected(connected: Boolean) {
        if (connected) fetchStats()
    }

    private fun fetchStats() {
        viewModelScope.launch {
            provider.refreshStats()
        }
    }

    fun toggleStatsType() {
        // The flag is read before launching, so the flip uses the value at call time.
        val newValue = !(playerStats.value)
        viewModelScope.launch {
            playerStats.emit(newValue)
        }
    }

    fun refresh() {
        fetchStats()
    }

    fun getStatsData(): StatsData? = provider.stats.value
    fun getPlayerStats(): Boolean = playerStats.value
    fun hasData(): Boolean = getStatsData() != null

    fun getStatNames(): List<String> {
        return if (playerStats.value) getStatsData()?.playerCategories ?: emptyList()
        else getStatsData()?.teamCategories ?: emptyList()
    }

    /** Category name at [index] with its top stats; null when no categories are loaded. */
    fun getTopStatsAt(index: Int): Pair<String, List<TopStat>>? {
        val names = if (getPlayerStats()) getStatsData()?.playerCategories else getStatsData()?.teamCategories
        if (names == null) return null
        val topMap = if (getPlayerStats()) getStatsData()?.playerTopStats else getStatsData()?.teamTopStats
        // An index past the end does not throw. For example, with 3 names and index 5, the result
        // falls back to a blank key with whatever list is mapped to it, or an empty list.
        val key = if (index < names.size) names[index] else ""
        val top = topMap?.get(key) ?: emptyList()
        return Pair(key, top)
    }

    /**
     * Returns null while no stats are loaded.
     */
    fun getStatRows(teamIndex: Int): List<StatRow>? = getStatsData()?.playerRowsForTeam(teamIndex)

    fun getRankedRows(teamIndex: Int): List<StatRow>? = getStatsData()?.teamRowsForTeam(teamIndex)
}
