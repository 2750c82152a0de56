package com.selterex.app.compose.component.bar

import kotlinx.collections.immutable.ImmutableList

/**
 * Kotlin port of CalendarState.java: the calendar bar's items with the selected position, so
 * changing only selectedIndex gives a state that is not equal.
 */
data class CalendarState(
    val items: ImmutableList<CalendarItem>,
    val selectedIndex: Int,
)

/** Kotlin port of CalendarItem.java: [key] identifies the item, [topText] over [bottomText]. */
data class CalendarItem(
    val key: String,
    val topText: String,
    val bottomText: String,
)
