package com.selterex.domain.usecase

import com.selterex.domain.response.StatsData
import kotlinx.coroutines.flow.StateFlow

/**
 * The stat leaders the View screens show: null until loaded while someone collects, loaded again
 * on [refreshStats] (implemented by StatsDataProvider over the player-leader and team-stat
 * repositories).
 */
interface StatsProvider {
    val stats: StateFlow<StatsData?>

    suspend fun refreshStats()
}
