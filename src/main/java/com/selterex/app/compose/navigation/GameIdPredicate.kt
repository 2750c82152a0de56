package com.selterex.app.compose.navigation

import androidx.navigation.NavBackStackEntry

/** Predicate that matches when gameId is present and valid */
internal val GameIdPredicate: (NavBackStackEntry) -> Boolean = {
    val gameId = it.arguments?.getInt(ScreenParam.GameId.key) ?: -1
    gameId > 0
}
