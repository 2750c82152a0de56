/*
 * Declares and checks navigation arguments keyed by ScreenParam.key, and builds a base URL from
 * the site section.
 */
package com.selterex.app.ext

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

import com.selterex.app.AdSettings
import com.selterex.app.compose.navigation.ScreenParam

val baseUrl = "https://www.matchday.example/${AdSettings.siteSection().lowercase()}"

fun <T : Any> ScreenParam.navArgument(
    navType: NavType<T>
): NamedNavArgument = androidx.navigation.navArgument(key) {
    type = navType
    nullable = false
}

/**
 * A null ScreenParam counts as present, so screens without a parameter always pass.
 */
fun ScreenParam?.hasArgument(backStackEntry: NavBackStackEntry) =
    this == null ||
            backStackEntry.arguments?.containsKey(key) == true
