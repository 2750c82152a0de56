package com.selterex.app.compose.screen.game.plays

import androidx.compose.ui.graphics.Color
import com.selterex.app.compose.model.FootballFieldState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * State of the plays tab (Kotlin port of PlaysState.java): the list items, the empty-state string
 * resource (null when there are items) and whether the list should scroll to the top.
 */
data class GamePlaysUiState(
    val items: ImmutableList<PlayItem> = persistentListOf(),
    val emptyRes: Int? = null,
    val scrollToTopOnUpdate: Boolean = false,
) {
    val emptyMessage: Int? get() = emptyRes
    val isAutoScrollEnabled: Boolean get() = scrollToTopOnUpdate

    /** A list item of the plays tab, identified by a string key (KeyedItem/PlaysListItem.java). */
    interface PlayItem {
        val key: String
    }
}

/** Football drive header (DriveSummary.java). */
data class DriveHeaderItem(
    override val key: String,
    val fieldState: FootballFieldState?,
    val logoResId: Int?,
    val logoDescription: String?,
    val shortName: String,
    val primaryText: String?,
    val secondaryText: String,
    val homeScore: Int?,
    val awayScore: Int?,
    val homeName: String,
    val awayName: String,
) : GamePlaysUiState.PlayItem

/** Football play row (DownPlay.java). */
data class FootballPlayItem(
    override val key: String,
    val time: String?,
    val status: String?,
    val team: String?,
    val description: String,
    val score: String,
    val detail: String,
    val isCompact: Boolean,
    val isHighlighted: Boolean,
) : GamePlaysUiState.PlayItem

/** Baseball inning header (InningItem.java). */
data class InningHeaderItem(
    override val key: String,
    val teamLogoResource: Int?,
    val logoDescription: String?,
    val homeName: String,
    val awayName: String,
    val homeScore: Int?,
    val awayScore: Int?,
    val homeAbbr: String,
    val awayAbbr: String,
) : GamePlaysUiState.PlayItem

/** Current at-bat matchup (PlateInfo.java). */
data class AtBatSummary(
    val pitcher: PitcherInfo?,
    val batter: BatterInfo?,
    val onDeck: BatterInfo?,
    override val key: String = "at-bat",
) : GamePlaysUiState.PlayItem {
    val atBat: BatterInfo? get() = batter
}

/** Pitcher of the at-bat matchup (Pitcher2.java). */
data class PitcherInfo(
    val name: String,
    val detail: String?,
    val era: String?,
    val inningsPitched: String?,
    val summary: String?,
)

/** Batter of the at-bat matchup (BatterStats2.java). */
data class BatterInfo(
    val name: String,
    val primaryDetail: String?,
    val secondaryDetail: String?,
    val average: String?,
    val hits: String?,
    val atBats: String?,
    val summary: String?,
)

/** One pitch of the current at-bat (PitchItem.java). */
data class PitchItem(
    override val key: String,
    val description: String,
    val detail: String?,
    val iconColor: Color,
    val iconContentDescription: String?,
    val trailingText: String,
) : GamePlaysUiState.PlayItem

/** Baseball play row (PlayEvent.java). */
data class BaseballPlayItem(
    override val key: String,
    val title: String?,
    val subtitle: String?,
    val outs: Int?,
    val player: String?,
    val position: String?,
    val detail: String?,
    val status: String?,
    val extra: String?,
    val isHighlighted: Boolean,
) : GamePlaysUiState.PlayItem

/** Hockey period header (PeriodLabel.java). */
data class HockeyPeriodHeaderItem(
    override val key: String,
    val title: String,
) : GamePlaysUiState.PlayItem

/** Hockey play row (PenaltyPlay.java). */
data class HockeyPlayItem(
    override val key: String,
    val teamName: String,
    val teamLogoRes: Int?,
    val teamLogoUrl: String?,
    val playDescription: String?,
    val isScoringPlay: Boolean,
    val label: String,
    val value: String,
    val primaryName: String?,
    val secondaryName: String?,
    val primaryValue: String?,
    val secondaryValue: String?,
    val tertiaryValue: String?,
    val isHighlighted: Boolean,
) : GamePlaysUiState.PlayItem

/** Basketball period header (PeriodHeader.java). */
data class BasketballPeriodHeaderItem(
    override val key: String,
    val title: String,
    val firstTeamLogoResource: Int?,
    val firstTeamShortName: String,
    val firstTeamContentDescription: String,
    val secondTeamLogoResource: Int?,
    val secondTeamShortName: String,
    val secondTeamContentDescription: String,
) : GamePlaysUiState.PlayItem

/** Basketball play row (TeamPlay.java). */
data class BasketballPlayItem(
    override val key: String,
    val teamName: String,
    val teamNumber: String?,
    val teamLogo: Int?,
    val label: String,
    val description: String,
    val awayScore: Int?,
    val homeScore: Int?,
    val isHomeTeamPlay: Boolean,
    val isHighlighted: Boolean,
) : GamePlaysUiState.PlayItem
