package com.selterex.app.compose.navigation

import androidx.navigation.NavBackStackEntry

/** A predicate that matches any back stack entry */
internal val AlwaysTrue: (NavBackStackEntry) -> Boolean = { true }
