package com.selterex.domain.usecase

import com.selterex.domain.response.StandingsTab
import kotlinx.coroutines.flow.Flow

/**
 * The standings tabs (implemented by StandingsDataRepository).
 */
interface StandingsProvider {
    fun standings(): Flow<List<StandingsTab>?>
}
