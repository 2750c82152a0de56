/*
 * Runs the app's startup initialisation while the splash screen is shown and turns its progress
 * into a single UI state. At construction it first makes sure the general notification channel
 * exists. It then collects the initialisation flow in the view model's scope, with the upstream
 * work moved to the IO dispatcher. Each progress item goes through onProgress, which replaces the
 * state with a progress message or, on done or failure, with a ready state that carries the
 * success flag.
 */
package com.selterex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.AppConstants
import com.selterex.app.notification.PushNotificationServiceProvider
import com.selterex.domain.usecase.Initialization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import util.Logger

class SplashViewModel(
    initialization: Initialization,
    pushNotificationServiceManager: PushNotificationServiceProvider
) : ViewModel() {

    /**
     * Typed Any so it can hold either a SplashProgressState or a SplashReadyState; it starts as
     * progress with an empty message.
     */
    private val _uiState = MutableStateFlow<Any>(SplashProgressState(""))
    val uiState: StateFlow<Any> = _uiState.asStateFlow()

    init {
        pushNotificationServiceManager.ensureGeneralChannel()
        // Collection ends when the view model is cleared, because it is launched in
        // viewModelScope; flowOn shifts only the upstream to IO, so onEach and the state writes
        // stay on the collector's dispatcher.
        initialization.initialize(
            AppConstants.AlarmIds.id
        )
            .flowOn(Dispatchers.IO)
            .onEach { onProgress(it) }
            .launchIn(viewModelScope)
    }

    private fun onProgress(it: Initialization.Progress) {
        when (it) {
            is Initialization.Done -> {
                _uiState.value = SplashReadyState(true)
            }

            is Initialization.Updating -> {
                // Example: an enabled Updating at Stage.Games gives the intro text followed by
                // "...updating games..."; when it is not enabled, only the stage line is shown.
                val prefix = if (it.isEnabled)
                    "Initializing the app,\nthis may take a few moments.\n\n"
                else ""
                val message = prefix + when (it.stage) {
                    Initialization.Stage.Schedule -> "...updating schedule..."
                    Initialization.Stage.Games -> "...updating games..."
                    Initialization.Stage.Scores -> "...updating scores..."
                }
                _uiState.value = SplashProgressState(message)
            }

            is Initialization.Failed -> {
                // A failure still ends the splash, but with success set to false.
                Logger.error(this, it.throwable, "Initialization")
                _uiState.value = SplashReadyState(false)
            }
        }
    }
}

/** The splash shows [message] while the data initialises. */
class SplashProgressState(val message: String)

/** Initialisation has ended ([success] or not): the splash hands on to the main screen. */
class SplashReadyState(val success: Boolean)
