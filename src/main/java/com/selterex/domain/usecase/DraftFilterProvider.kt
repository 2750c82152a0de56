package com.selterex.domain.usecase

import kotlinx.coroutines.flow.StateFlow

/**
 * The teams the draft board is filtered to (implemented by DraftFilterRepository).
 */
interface DraftFilterProvider {
    val draftFilters: StateFlow<Set<Int>>
    suspend fun updateDraftFilters(filters: Set<Int>)
}
