/*
 * Routes each top bar state to the composable that draws it. The shared interfaces
 * ResourceTitleState and TitleState get the plain SimpleTopBar, Draft gets a TopBarRow built here,
 * and the Schedule, Game, StatLeaders and Team states go to their own top bars. drawerState
 * reaches only the menu-icon bars, while onBackTap and onAlarmTap are passed on to the screens
 * that use them.
 */
package com.selterex.app.compose.component.topbar

import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.selterex.app.compose.component.topbar.component.SimpleTopBar
import com.selterex.app.compose.component.topbar.component.TopBarBackIconButton
import com.selterex.app.compose.component.topbar.component.TopBarFilterIcon
import com.selterex.app.compose.component.topbar.component.TopBarMenuIcon
import com.selterex.app.compose.component.topbar.component.TopBarRow
import com.selterex.app.compose.component.topbar.component.TopBarSpinnerIcon
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.model.ResourceTitleState
import com.selterex.app.compose.model.TitleState
import com.selterex.app.compose.model.TopBarState

/**
 * Picks a top bar by the concrete type of state (the Kotlin form of TopBarKt.java); a state of no
 * listed type draws nothing. Resource-titled screens get the menu icon, text-titled ones the back
 * button.
 */
@Composable
fun TopBar(
    state: TopBarState,
    drawerState: DrawerState,
    onBackTap: () -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
) {
    // Kotlin's when takes the first branch that matches, so a state that implements
    // ResourceTitleState or TitleState and is also a listed TopBarState type gets the simple bar.
    // Reordering these branches changes which bar such a state gets.
    when (state) {
        is ResourceTitleState -> SimpleTopBar(
            navigationIcon = { TopBarMenuIcon(drawerState) },
            title = stringResource(state.titleResource),
            refreshing = state.refreshing,
        )
        is TitleState -> SimpleTopBar(
            navigationIcon = { TopBarBackIconButton(onBackTap) },
            title = state.title,
            refreshing = state.refreshing,
        )
        is TopBarState.Draft -> TopBarRow(
            navigationIcon = { TopBarMenuIcon(drawerState) },
            title = stringResource(state.titleResource),
            actions = listOf {
                // Draft has no SimpleTopBar, so its refresh indicator is this spinner, driven by
                // the same refreshing flag.
                TopBarSpinnerIcon(spin = state.refreshing)
                TopBarFilterIcon(onScheduleFilterTap = state.onFilterTap)
            },
        )
        is TopBarState.Schedule -> ScheduleTopBar(drawerState, state)
        is TopBarState.Game -> GameTopBar(state, onBackTap, onAlarmTap)
        is TopBarState.StatLeaders -> StatLeadersTopBar(drawerState, state)
        is TopBarState.Team -> TeamTopBar(state, onBackTap, onAlarmTap)
        else -> Unit
    }
}
