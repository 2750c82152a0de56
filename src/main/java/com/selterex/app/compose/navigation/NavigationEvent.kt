package com.selterex.app.compose.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * One navigation request from NavigationProvider: MainApp passes [route]'s route and [builder]
 * to NavController.navigate; a null [route] pops the back stack.
 */
data class NavigationEvent(
    val route: NavigationRoute?,
    val builder: NavOptionsBuilder.() -> Unit = {}
)
