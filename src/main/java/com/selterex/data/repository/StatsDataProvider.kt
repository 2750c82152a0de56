package com.selterex.data.repository

import com.selterex.domain.response.StatsData
import com.selterex.domain.usecase.StatsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The View screens' stat leaders: the player leaders and the teams' season stats of every division,
 * loaded while the stats are collected and again on each refresh.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StatsDataProvider(
    private val playerStatLeadersRepository: PlayerStatLeadersDataRepository,
    private val teamSeasonStatsRepository: TeamSeasonStatsDataRepository,
    scope: CoroutineScope,
) : StatsProvider {

    private val refreshes = MutableStateFlow(0)

    override val stats: StateFlow<StatsData?> = refreshes
        .flatMapLatest {
            combine(
                playerStatLeadersRepository.playerStatLeaders(null),
                teamSeasonStatsRepository.teamSeasonStats(null),
            ) { players, teams -> StatsData(players.getOrNull(), teams.getOrNull()) }
        }
        .stateIn(scope, SharingStarted.WhileSubscribed(), null)

    override suspend fun refreshStats() {
        refreshes.update { it + 1 }
    }
}
