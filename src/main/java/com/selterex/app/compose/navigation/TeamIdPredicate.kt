package com.selterex.app.compose.navigation

import androidx.navigation.NavBackStackEntry

/** Predicate that matches when teamId is present and valid */
internal val TeamIdPredicate: (NavBackStackEntry) -> Boolean = {
    val teamId = it.arguments?.getInt(ScreenParam.TeamId.key) ?: -1
    teamId > 0
}
