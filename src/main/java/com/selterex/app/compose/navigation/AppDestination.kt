package com.selterex.app.compose.navigation

import androidx.navigation.NavDeepLink

/**
 * A destination registered in AppNavGraph: its route pattern (placeholders are ScreenParam keys in
 * braces) and its deep links. The route pattern is what the Java Destination classes read as
 * Routable.
 */
interface AppDestination : Routable {
    val route: String
    val deepLinks: List<NavDeepLink>

    override fun getRoutePattern(): String = route
}
