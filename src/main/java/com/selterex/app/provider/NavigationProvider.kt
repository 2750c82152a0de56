package com.selterex.app.provider

import androidx.navigation.NavOptionsBuilder
import com.selterex.app.compose.component.BottomSheetSelectorState
import com.selterex.app.compose.navigation.NavigationRoute
import com.selterex.domain.model.alarm.AlarmKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mapping.AlarmKeyMapper

class NavigationProvider {
    private val events = MutableSharedFlow<NavigationEvent>()
    val navigationEvents: SharedFlow<NavigationEvent> = events.asSharedFlow()

    var currentRoute: NavigationRoute? = null
        private set

    fun navigateTo(screen: NavigationRoute, builder: NavOptionsBuilder.() -> Unit = {}) {
        // Set synchronously, so currentRoute shows the new route before the event is delivered.
        currentRoute = screen
        // Each call gets a fresh scope that is not tied to any lifecycle. Because there is no
        // replay, an event emitted while nothing collects navigationEvents is dropped.
        CoroutineScope(Dispatchers.Main).launch {
            events.emit(NavigationEvent(screen, builder))
        }
    }

    fun navigateToBottomSheet(state: BottomSheetSelectorState) {
        navigateTo(NavigationRoute.BottomSheet(state))
    }

    fun navigateToGame(gameId: Int, builder: NavOptionsBuilder.() -> Unit = {}) {
        navigateTo(NavigationRoute.GameRoute(gameId), builder)
    }

    fun navigateToAlarm(alarmKey: AlarmKey) {
        // Alarm routes take the key in the form encoded by AlarmKeyMapper.
        navigateTo(NavigationRoute.Alarm(AlarmKeyMapper.encode(alarmKey)))
    }

    fun navigateToTeam(teamId: Int, builder: NavOptionsBuilder.() -> Unit = {}) {
        navigateTo(NavigationRoute.TeamRoute(teamId), builder)
    }
}
