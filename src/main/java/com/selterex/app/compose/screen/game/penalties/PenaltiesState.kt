package com.selterex.app.compose.screen.game.penalties

import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * State of the penalties tab. When emptyMessageRes is non-null, the tab draws that text instead
 * of the items.
 */
data class PenaltiesState(
    val items: ImmutableList<Item> = persistentListOf(),
    @StringRes val emptyMessageRes: Int? = null,
) {
    sealed interface Item {
        val key: String

        /** Header row for a game period, shown as text. */
        data class Period(override val key: String, val text: String) : Item

        /** One penalty line with its team's short name, optional logo resource, logo description and text. */
        data class Penalty(
            override val key: String,
            val summary: String?,
            val description: String,
            val teamShortName: String,
            val teamLogoResource: Int?,
            val teamLogoContentDescription: String,
        ) : Item
    }
}
