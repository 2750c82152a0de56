/*
 * Describes what the injury tab draws: one flat list mixing section headers, dividers and injury
 * rows. By default the list is empty, headshots are off and there is no message.
 */
package com.selterex.app.compose.screen.game.injuries

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Injury tab state. emptyMessageRes, when set, replaces the list.
 */
data class GameInjuriesUiState(
    val items: ImmutableList<Item> = persistentListOf(),
    val showHeadshots: Boolean = false,
    val emptyMessageRes: Int? = null,
) {
    /**
     * Header and injury rows carry their own key string. The divider is a single data object with
     * no fields, so every divider in the list compares equal to every other.
     */
    sealed interface Item {
        data class HeaderItem(val key: String, val title: String) : Item

        data object DividerItem : Item

        data class InjuryItem(
            val key: String,
            val fullName: String,
            val jersey: String?,
            val position: String?,
            val statusRes: Int?,
            val practiceRes: Int?,
            val descriptionText: String?,
            val headshotUrl: String?,
        ) : Item
    }
}
