package com.selterex.app.compose.main

import com.selterex.app.compose.navigation.Destination
import com.selterex.app.compose.model.TopBarState
import theming.ThemeState

/**
 * Immutable snapshot of the main screen. The data class's equals and hashCode cover all five
 * fields, so a change to any field gives an unequal state; screen and topBarState may be null.
 */
data class MainState(
    val showSplashScreen: Boolean,
    val themeState: ThemeState,
    val keepScreenOn: Boolean,
    val screen: Destination? = null,
    val topBarState: TopBarState? = null,
)
