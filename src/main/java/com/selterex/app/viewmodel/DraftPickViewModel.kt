/*
 * Loads one draft pick, chosen by an id from saved state, and publishes its loading, success and
 * error states to the UI. Both reconnect events and refresh go through fetchDraftPick. Each fetch
 * emits Loading(true), then at most one result state, then Loading(false). Team lookups go
 * straight to the team provider.
 */
package com.selterex.app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.ui.draft.DraftPickUIState
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.ConnectivityState
import com.selterex.domain.usecase.DraftPickProvider
import com.selterex.domain.usecase.TeamProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

class DraftPickViewModel(
    savedStateHandle: SavedStateHandle,
    private val teamProvider: TeamProvider,
    private val draftPickProvider: DraftPickProvider,
    private val logger: Logger,
    connectivityObserver: ConnectivityObserver,
    private val connectivityState: ConnectivityState
) : ViewModel() {
    /**
     * No replay is set, so a collector only receives the states emitted while it is collecting.
     */
    private val mutableState = MutableSharedFlow<DraftPickUIState>()

    val state: SharedFlow<DraftPickUIState> = mutableState.asSharedFlow()


    /**
     * Falls back to -1 when the key is absent, and that value is passed to the provider unchanged.
     */
    private val draftId = savedStateHandle.get<Int>("draft_id") ?: -1


    /**
     * Nothing is fetched here directly, so the first load waits for a true connection event or a
     * call to refresh.
     */
    init {
        // Fetch again whenever the connection comes back
        connectivityObserver.connectionChanges
            .onEach { isConnected ->
                if (isConnected) {
                    fetchDraftPick()
                }
            }
            .launchIn(viewModelScope)
    }

    private fun fetchDraftPick() {
        viewModelScope.launch {
            mutableState.emit(DraftPickUIState.Loading(true))

            runCatching {
                draftPickProvider.draftPick(draftId).first().getOrThrow()
            }.onFailure { e ->
                logger.error(e)

                // When offline, the failure is only logged, and the next reconnect triggers
                // another fetch.
                if (connectivityState.isCurrentlyConnected()) {
                    mutableState.emit(DraftPickUIState.Error("There was an issue fetching this draft pick"))
                }
            }.onSuccess { draftPick ->
                if (draftPick == null) {
                    mutableState.emit(DraftPickUIState.Error("There was an issue fetching this draft pick"))

                } else {
                    mutableState.emit(DraftPickUIState.Success(draftPick))
                }
            }

            // Runs after both branches, so the loading flag is cleared whatever the outcome.
            mutableState.emit(DraftPickUIState.Loading(false))
        }
    }

    fun refresh() {
        fetchDraftPick()
    }

    fun getTeam(teamId: Int): Team? {
        return teamProvider.getTeamById(teamId)
    }
}
