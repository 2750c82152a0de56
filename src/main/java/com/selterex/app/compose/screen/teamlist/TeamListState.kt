/*
 * Holds the team list screen's rows and whether their logos show, as immutable data for Compose.
 */
package com.selterex.app.compose.screen.teamlist

import androidx.compose.runtime.Immutable
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.model.FavoriteState
import com.selterex.app.model.TeamName
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class TeamListState(
    val items: ImmutableList<Item>,
    val showLogos: Boolean,
) {
    /** Data for one team row; every field takes part in equality. */
    @Immutable
    data class Item(
        val id: Int,
        val title: TeamName,
        val teamLogoResId: Int?,
        val alarmState: AlarmState?,
        val favoriteState: FavoriteState,
        val ticketUrl: String?,
        val apparelUrl: String?,
        val isSeasonEnded: Boolean,
    )
}
