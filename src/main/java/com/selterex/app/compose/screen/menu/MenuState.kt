package com.selterex.app.compose.screen.menu

import com.selterex.app.compose.main.MainMenuItem
import kotlinx.collections.immutable.ImmutableList

/** Kotlin copy of MenuState.java (which holds the same list as a BarItemList): the menu items MenuViewModel builds. */
data class MenuState(val menuItems: ImmutableList<MainMenuItem>)
