package com.selterex.app.compose.navigation

import androidx.navigation.NavBackStackEntry

/** Predicate that matches when draftPickId is present and valid */
internal val DraftPickIdPredicate: (NavBackStackEntry) -> Boolean = {
    val draftPickId = it.arguments?.getInt(ScreenParam.DraftPickId.key) ?: -1
    draftPickId > 0
}
