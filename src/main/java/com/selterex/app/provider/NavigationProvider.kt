/*
 * Turns navigation requests into events on two shared flows: route events, where a null route
 * means pop, and Destination screens. Each request first records its target in currentRoute or
 * currentScreen, so those fields change at once. The emission happens later, in a coroutine
 * launched on the main dispatcher. The game and team helpers set both fields, because they record
 * a Destination and then go through the route overload.
 */
package com.selterex.app.provider

import androidx.navigation.NavOptionsBuilder
import com.selterex.app.compose.component.BottomSheetSelectorState
import com.selterex.app.compose.navigation.Destination
import com.selterex.app.compose.navigation.GameDestination
import com.selterex.app.compose.navigation.NavigationEvent
import com.selterex.app.compose.navigation.NavigationRoute
import com.selterex.app.compose.navigation.TeamDestination
import com.selterex.domain.model.alarm.AlarmKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NavigationProvider {
    /**
     * With no replay or buffer, an event emitted while nothing collects is lost.
     */
    private val events = MutableSharedFlow<NavigationEvent>()
    val navigationEvents: SharedFlow<NavigationEvent> = events.asSharedFlow()

    var currentRoute: NavigationRoute? = null
        private set

    /** The last screen requested through the Destination API (what the push service checks). */
    var currentScreen: Destination? = null
        private set

    private val screenChannel = MutableSharedFlow<Destination>()
    val screenFlow: SharedFlow<Destination> = screenChannel.asSharedFlow()

    fun navigateTo(screen: Destination) {
        currentScreen = screen
        // A new scope is created for each call, so the emission is tied to no lifecycle and the
        // caller never suspends.
        CoroutineScope(Dispatchers.Main).launch {
            screenChannel.emit(screen)
        }
    }

    fun navigateTo(screen: NavigationRoute, builder: NavOptionsBuilder.() -> Unit = {}) {
        currentRoute = screen
        CoroutineScope(Dispatchers.Main).launch {
            events.emit(NavigationEvent(screen, builder))
        }
    }

    /** Goes back one screen (MainApp pops the back stack). */
    fun navigatePop() {
        CoroutineScope(Dispatchers.Main).launch {
            // A null route stands for popping the back stack, and currentRoute is left unchanged.
            events.emit(NavigationEvent(null))
        }
    }

    fun navigateToBottomSheet(state: BottomSheetSelectorState) {
        navigateTo(NavigationRoute.BottomSheet(state))
    }

    fun navigateToGame(gameId: Int, builder: NavOptionsBuilder.() -> Unit = {}) {
        // This is set before the route call, so currentScreen and currentRoute both point at this
        // game.
        currentScreen = GameDestination(gameId)
        navigateTo(NavigationRoute.GameRoute(gameId), builder)
    }

    fun navigateToAlarm(alarmKey: AlarmKey) {
        // Alarm routes take the key in its string form ("game_7"), which AlarmKey.from reads back.
        navigateTo(NavigationRoute.Alarm(alarmKey.key))
    }

    fun navigateToTeam(teamId: Int, builder: NavOptionsBuilder.() -> Unit = {}) {
        currentScreen = TeamDestination(teamId)
        navigateTo(NavigationRoute.TeamRoute(teamId), builder)
    }
}
