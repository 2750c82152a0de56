/*
 * Defines the matchup tab's state: a list of items plus an optional error resource. Only types
 * that implement GameMatchupItem can sit in the list: the info block, the odds group, the records
 * block, the probable pitchers group and stat tables. Weather, Record, StatHeader and StatRow are
 * parts nested inside those items and cannot be list entries themselves.
 */
package com.selterex.app.compose.screen.game.matchup

import com.selterex.app.compose.component.table.ComparisonItem

/** Kotlin matchup model in the shape GameMatchupTab and the section composables read. */
data class GameMatchupState(
    val items: List<GameMatchupItem> = emptyList(),
    val errorResId: Int? = null,
) {
    sealed interface GameMatchupItem {
        data class InfoItem(
            val firstLine: String?,
            val secondLine: String?,
            val weather: Weather?,
            val tv: String?,
            val radio: String?,
            val key: String = "info",
        ) : GameMatchupItem

        data class Weather(val temperature: Int?, val condition: String?)

        /**
         * Odds and probable pitchers are sealed sub-groups. A when over GameMatchupItem can match
         * the whole group at once or each member on its own.
         */
        sealed interface OddsGroup : GameMatchupItem {
            data object OddsHeaderItem : OddsGroup
            data class OddsItem(
                val key: String,
                val title: String,
                val spread: String?,
                val spreadDetail: String?,
                val total: String?,
                val totalDetail: String?,
                val money: String?,
            ) : OddsGroup
        }

        data class Record(val header: String, val value1: String, val value2: String)

        /**
         * Like InfoItem, the key defaults to a fixed string. A second RecordsItem in the same list
         * would need its own key for keys to stay distinct.
         */
        data class RecordsItem(
            val team1Name: String,
            val team2Name: String,
            val records: List<Record>,
            val key: String = "records",
        ) : GameMatchupItem

        sealed interface ProbablePitchersGroup : GameMatchupItem {
            data class ProbablePitchersHeaderItem(val key: String, val left: String, val center: String, val right: String) : ProbablePitchersGroup
            data class ProbablePitchersRowItem(
                val key: String,
                val first: ComparisonItem,
                val middle: String,
                val last: ComparisonItem,
                val highlighted: Boolean,
            ) : ProbablePitchersGroup
        }

        /**
         * Header columns and row values are passed separately, so the order of first/second here
         * must match awayValue/homeValue in each row.
         */
        data class StatHeader(val key: String, val title: String, val first: String, val second: String)
        data class StatRow(
            val key: String,
            val label: String,
            val awayValue: ComparisonItem,
            val homeValue: ComparisonItem,
            val emphasized: Boolean,
        )

        /**
         * GameMatchupViewModel passes its hasRanks flag as highlighted.
         */
        data class StatTableItem(
            val header: StatHeader,
            val rows: List<StatRow>,
            val highlighted: Boolean,
        ) : GameMatchupItem
    }
}
