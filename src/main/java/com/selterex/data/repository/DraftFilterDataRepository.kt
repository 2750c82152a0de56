/*
 * Holds the selected team ids as an observable state flow seeded from the app config, and writes
 * each new selection to both the flow and the config on the IO dispatcher.
 */
package com.selterex.data.repository

import com.selterex.domain.usecase.AppConfigProvider
import f9.DraftFilterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DraftFilterDataRepository(
    private val appConfigProvider: AppConfigProvider,
) : DraftFilterRepository {
    private val mutableTeamIds: MutableStateFlow<Set<Int>> = MutableStateFlow(appConfigProvider.getTeamIds())
    override val teamIds: StateFlow<Set<Int>> = mutableTeamIds.asStateFlow()

    override suspend fun saveSelectedTeamIds(teamIds: Set<Int>) {
        withContext(Dispatchers.IO) {
            // The flow is set before the config write, so collectors see the new set even if
            // persisting fails.
            mutableTeamIds.value = teamIds
            appConfigProvider.saveTeamIds(teamIds)
        }
    }
}
