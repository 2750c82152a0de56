/*
 * Describes what the game stats tab draws: an immutable list of GameStatsItem entries, each being
 * a linescore table, a section header that carries both team names, or a stat row that pairs a
 * home ComparisonItem with an away one.
 */
package com.selterex.app.compose.screen.game.stats

import androidx.annotation.StringRes
import com.selterex.app.compose.component.table.ComparisonItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * State of the game stats tab. When emptyMessage is non-null, the tab draws that text instead of
 * the items.
 */
data class GameStatsState(
    val items: ImmutableList<GameStatsItem> = persistentListOf(),
    @StringRes val emptyMessage: Int? = null,
) {
    sealed interface GameStatsItem {
        /**
         * A linescore table made of three rows of cells, the header row and two further rows,
         * where each cell carries its own bold flag.
         */
        data class LinescoreItem(
            val headerCells: ImmutableList<LinescoreCell>,
            val firstRow: ImmutableList<LinescoreCell>,
            val secondRow: ImmutableList<LinescoreCell>,
        ) : GameStatsItem {
            data class LinescoreCell(val label: String, val bold: Boolean)
        }

        data class SectionHeaderItem(
            val key: String,
            val label: String,
            val homeName: String,
            val awayName: String,
        ) : GameStatsItem

        data class StatRowItem(
            val key: String,
            val label: String,
            val secondary: Boolean,
            val home: ComparisonItem,
            val away: ComparisonItem,
        ) : GameStatsItem
    }
}
