package com.selterex.app.compose.screen.game.scores

import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * State of the scores tab. When emptyMessageRes is non-null, the tab draws that text instead of
 * the items.
 */
data class ScoresState(
    val items: ImmutableList<Item> = persistentListOf(),
    @StringRes val emptyMessageRes: Int? = null,
) {
    sealed interface Item {
        val key: String

        /** Header row for a period, with the two teams' short names (away first in the row). */
        data class Period(
            override val key: String,
            val label: String,
            val homeShortName: String?,
            val awayShortName: String?,
            val homeLogoResource: Int?,
            val awayLogoResource: Int?,
            val homeContentDescription: String?,
            val awayContentDescription: String?,
        ) : Item

        /** One scoring play; both scores are shown only when each is non-null. */
        data class Score(
            override val key: String,
            val summary: String,
            val description: String,
            val teamShortName: String?,
            val teamLogoResource: Int?,
            val teamLogoContentDescription: String?,
            val homeScore: Int?,
            val awayScore: Int?,
            val homeTeamScored: Boolean,
            val extra: String?,
        ) : Item
    }
}
