/*
 * Describes, per screen, what the top bar shows and which callbacks it fires, as immutable value
 * objects implementing TopBarState. Screens with only a title and a refresh flag implement
 * TitleState or ResourceTitleState by overriding those members, while richer bars carry their own
 * flags, labels and lambdas. Fixed-title screens are singleton objects that pass a string resource
 * to the TitledTopBarState constructor. Because these are data classes, equality includes the
 * lambda fields, which compare by reference, so rebuilding a state with fresh lambdas gives an
 * unequal value.
 */
package com.selterex.app.compose.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.PagerState
import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState
import com.selterex.app.compose.component.tabs.Tab
import com.selterex.app.model.TeamName
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.ImmutableList

interface TopBarState {

    /**
     * Team bar with colour, logo, rank, tabs tied to the pagerState it holds, optional ticket and
     * apparel links, and alarm and favorite states; apparelUrl and onApparelTap default to null
     * and a no-op, so callers without apparel can leave them out.
     */
    data class Team(
        val teamColor: Color,
        @DrawableRes val teamLogoResource: Int?,
        val teamName: TeamName?,
        val teamRank: String?,
        val title: String,
        val collapsed: Boolean,
        val info: String?,
        val tabItems: ImmutableList<Tab>,
        val pagerState: PagerState,
        val ticketUrl: String?,
        val apparelUrl: String? = null,
        val alarmState: AlarmState?,
        val favoriteState: FavoriteState?,
        val onTicketTap: () -> Unit,
        val onApparelTap: () -> Unit = {},
        val onFavoriteTap: () -> Unit,
        val onScreenCreated: () -> Unit,
        val onScreenDestroyed: () -> Unit,
        val onToggleCollapse: () -> Unit,
    ) : TopBarState

    data class StatLeadersDetails(
        override val title: String,
        override val refreshing: Boolean = false,
    ) : TitleState

    /**
     * onToggleTap receives the index of the tapped segment of segmentedButtonState.
     */
    data class StatLeaders(
        val segmentedButtonState: SegmentedButtonState,
        val refreshing: Boolean,
        val showFilter: Boolean,
        val onToggleTap: (index: Int) -> Unit,
        val onShowFilterTap: () -> Unit,
    ) : TopBarState

    @Immutable
    data class DraftPick(
        override val title: String,
        override val refreshing: Boolean,
    ) : TitleState

    @Immutable
    data class Draft(
        @StringRes val titleResource: Int = R.string.draft,
        val refreshing: Boolean = false,
        val onFilterTap: () -> Unit,
    ) : TopBarState

    /**
     * Every parameter has a default, so Game() gives a bar with no alarm, no ticket, not
     * refreshing, not collapsed, and no-op taps.
     */
    @Immutable
    data class Game(
        val alarmState: AlarmState? = null,
        val ticketUrl: String? = null,
        val refreshing: Boolean = false,
        val collapsed: Boolean = false,
        val onTicketTap: () -> Unit = {},
        val onShareTap: () -> Unit = {},
    ) : TopBarState

    @Immutable
    data class Schedule(
        val refreshing: Boolean,
        val calendarCollapsed: Boolean,
        val calendarLabel: String? = null,
        val filterLabel: String? = null,
        val onFilterTap: () -> Unit,
        val onTitleTap: () -> Unit,
    ) : TopBarState

    object SettingsState : TitledTopBarState(R.string.settings)

    object TeamsState : TitledTopBarState(R.string.teams)

    @Immutable
    data class Standings(
        @StringRes override val titleResource: Int = R.string.standings,
        override val refreshing: Boolean = false,
    ) : ResourceTitleState

    @Immutable
    data class News(
        @StringRes override val titleResource: Int = R.string.news,
        override val refreshing: Boolean = false,
    ) : ResourceTitleState
}
