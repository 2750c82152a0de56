package com.selterex.app.compose.navigation

import androidx.navigation.NavBackStackEntry

/** Predicate that matches when both tabIndex and sectionIndex are present and valid */
internal val TabSectionPredicate: (NavBackStackEntry) -> Boolean = {
    val tabIndex = it.arguments?.getInt(ScreenParam.TabIndex.key) ?: -1
    val sectionIndex = it.arguments?.getInt(ScreenParam.SectionIndex.key) ?: -1
    tabIndex >= 0 && sectionIndex >= 0
}
