/*
 * Holds the main screen's UI state and routes app-wide events into it. A single MutableStateFlow
 * of MainState starts with the splash shown and the current theme and keep-screen-on values, and
 * collectors launched in viewModelScope update it from the theme, settings and notification flows.
 * Construction also stamps the install time on first run and, on later runs, navigates to a
 * configured start screen after a short delay. The other public flows are handed straight through
 * from their providers for the UI to collect, and onResume re-runs initialization before checking
 * for a server alert.
 */
package com.selterex.app.compose.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.SelteRex
import com.selterex.app.compose.navigation.NavigationRoute
import com.selterex.app.initialization.AppInitialization
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.ServerAlertProvider
import com.selterex.app.provider.SnackbarState
import com.selterex.app.provider.SystemBarsColorsProvider
import com.selterex.app.provider.ThemeProvider
import com.selterex.domain.model.alarm.AlarmSave
import com.selterex.domain.model.settings.AppNotification
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.NotificationPublisher
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * As a DefaultLifecycleObserver, onResume below runs only for lifecycles this instance has been
 * added to as an observer.
 */
class MainViewModel(
    private val app: SelteRex,
    internal val themeProvider: ThemeProvider,
    private val settingsProvider: SettingsProvider,
    appNotifications: NotificationPublisher,
    private val appInitialization: AppInitialization,
    internal val messaging: OfflineMessaging,
    internal val resources: ResourceProvider,
    internal val teamProvider: TeamRecordProvider,
    private val navigationProvider: NavigationProvider,
    private val systemBarsColorsProvider: SystemBarsColorsProvider,
    val serverAlertProvider: ServerAlertProvider,
    private val appConfigProvider: AppConfigProvider,
    connectivityObserver: ConnectivityObserver,
): ViewModel(), DefaultLifecycleObserver {

    /**
     * Each writer replaces just its own field by copying the current value; showSplashScreen
     * starts true and only resetState clears it.
     */
    private val uiState = MutableStateFlow(
        MainState(
            showSplashScreen = true,
            themeState = themeProvider.displayParams,
            keepScreenOn = settingsProvider.isKeepScreenOn,
        ))

    val uiStateFlow = uiState.asStateFlow()
    val initializationState = appInitialization.sharedState
    val messagesFlow = messaging.messageFlow
    val systemBarsColorsFlow = systemBarsColorsProvider.colorsFlow
    val serverAlertFlow = serverAlertProvider.alertStateFlow
    val navigationFlow = navigationProvider.screenFlow
    val navigationEvents = navigationProvider.navigationEvents

    fun resetState() {
        uiState.value = uiState.value.copy(
            showSplashScreen = false,
        )
        // Default bar colors are seeded only while colorsFlow holds null, so colors that have
        // already been set are kept.
        if (systemBarsColorsProvider.colorsFlow.value == null) {
            systemBarsColorsProvider.colors.value = systemBarsColorsProvider.systemBarsColors
        }
    }

    /**
     * Re-reads the theme after the system night mode (Configuration.uiMode) changed, since
     * displayParams depends on it.
     */
    fun onUiModeChanged() {
        uiState.value = uiState.value.copy(themeState = themeProvider.displayParams)
    }

    init {
        // While appInstalledDate is still null (first launch) no start screen is chosen; otherwise
        // defaultMenu is mapped, so "stand" and "standings" both give StandingsRoute and a blank
        // or unknown value gives null. This reads the config before the block below saves the
        // install date.
        val initialDestination = if (appConfigProvider.getConfig().appInstalledDate == null) null else appConfigProvider.getConfig().defaultMenu
            ?.takeIf { it.isNotBlank() }
            ?.let {
                when (it) {
                    "news" -> NavigationRoute.NewsRoute
                    "draft" -> NavigationRoute.DraftScreen
                    "stand" -> NavigationRoute.StandingsRoute
                    "stats" -> NavigationRoute.StatLeadersScreen
                    "teams" -> NavigationRoute.TeamsScreen
                    "standings" -> NavigationRoute.StandingsRoute
                    else -> null
                }
            }
        // Keeps themeState in step with every theme the observer emits.
        themeProvider.themeObserver
            .onEach { uiState.value = uiState.value.copy(themeState = it) }
            .launchIn(viewModelScope)
        // Re-runs initialization whenever connectivity returns.
        connectivityObserver.collectWhenBackOnline(viewModelScope) { appInitialization() }
        appNotifications.notifications
            .onEach { notification ->
                when (notification) {
                    is AppNotification.Mode -> {
                        // The day/night mode is applied before displayParams is re-read, since the
                        // theme depends on the active mode.
                        app.applyDayNightMode()
                        uiState.value = uiState.value.copy(themeState = themeProvider.displayParams)
                    }

                    is AppNotification.AlarmSaved -> {
                        with(notification.alarmSave) {
                            // An Unchanged save shows no snackbar at all.
                            val message = if (type === AlarmSave.Type.Unchanged) {
                                null
                            } else {
                                // Update maps to "updated" and every other changed type to
                                // "removed" when success is true; a failed save uses the error
                                // string either way.
                                val result =  when (type) {
                                    AlarmSave.Type.Update -> if (success) R.string.notifications_updated else R.string.notifications_error
                                    else -> if (success) R.string.notifications_removed else R.string.notifications_error
                                }
                                val aTeam = teamProvider.getTeamById(teamId)?.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures, settingsProvider.isShowLongTeamNames)
                                val bTeam = teamProvider
                                    .getTeamById(otherTeamId)
                                    ?.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures, settingsProvider.isShowLongTeamNames)
                                val androidResources = resources.context.resources
                                // With both teams found the text is "A @ B", with only the first
                                // team it is the all_games_for string around that name, and
                                // otherwise an empty string is passed.
                                val teamsName =  when {
                                    aTeam != null && bTeam != null -> "${aTeam.formatName(false)} @ ${bTeam.formatName(false)}"
                                    aTeam != null -> androidResources.getString(R.string.all_games_for, "${aTeam.formatName(false)}")
                                    else -> ""
                                }
                                // The team text fills the format argument of the chosen result
                                // string.
                                androidResources.getString(result, teamsName)
                            }
                            message?.let { messaging.emitMessage(SnackbarState(message = it)) }
                        }
                    }

                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
        // The emitted settings value is ignored; keepScreenOn is re-read from settingsProvider on
        // each emission.
        settingsProvider.settingsFlow.onEach {
            uiState.value = uiState.value.copy(keepScreenOn = settingsProvider.isKeepScreenOn)
        }.launchIn(viewModelScope)
        with(appConfigProvider) {
            // On first run the install time is saved from a coroutine, so it is stored after init
            // has finished.
            if (getConfig().appInstalledDate == null) {
                viewModelScope.launch {
                    saveAppConfig(
                        getConfig().copy(appInstalledDate = System.currentTimeMillis())
                    )
                }
            }
        }
        if (initialDestination != null) viewModelScope.launch {
            // Navigation waits 200 ms after construction before sending the start route.
            delay(200)
            navigationProvider.navigateTo(initialDestination)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Each resume launches a new coroutine that initializes, waits 2000 ms, then checks
        // whether a server alert should show.
        viewModelScope.launch {
            appInitialization()
            delay(2000)
            serverAlertProvider.checkShowServerAlert()
        }
    }
}
