/*
 * Exposes the draft filter ids as a state flow, seeded once from the app config at construction.
 * Each update pushes the new set to collectors and then writes it back into the config as strings.
 */
package com.selterex.data.repository

import com.selterex.domain.usecase.AppConfigProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.selterex.domain.usecase.DraftFilterProvider

class DraftFilterRepository(private val settingsUseCase: AppConfigProvider) : DraftFilterProvider {

    // Draft filters are stored as strings in the app config; entries that are not numbers are skipped.
    private val _draftFilterState: MutableStateFlow<Set<Int>> = settingsUseCase.getConfig().draftFilters
        ?.mapNotNull { string ->
            string.toIntOrNull()
        }
        ?.toSet()
        .orEmpty().let { filters ->
            MutableStateFlow(filters)
        }

    override val draftFilters: StateFlow<Set<Int>> = _draftFilterState.asStateFlow()

    override suspend fun updateDraftFilters(filters: Set<Int>) {
        // The flow changes before the config is read and saved, so collectors see the new set even
        // while saving is still suspended.
        _draftFilterState.value = filters
        val config = settingsUseCase.getConfig()
        // Ids become decimal strings, e.g. {3, 12} is stored as {"3", "12"}, which the initializer
        // parses back on the next construction.
        settingsUseCase.saveAppConfig(config.copy(draftFilters = filters.map { int ->
            "$int"
        }.toSet()))
    }
}
