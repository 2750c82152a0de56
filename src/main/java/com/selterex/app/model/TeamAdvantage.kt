/*
 * Decides which side of a matchup, away or home, has the better figure, or None when neither does
 * or the input cannot be compared. fromRecords splits win-loss-tie strings and hands the counts to
 * compareRecords, which settles them by wins, then losses, then ties. fromOrderedStats compares
 * single numeric stats in the direction given by a StatsOrder.
 */
package com.selterex.app.model

import com.selterex.domain.model.stats.StatsOrder
import com.selterex.domain.model.stats.isOrderAscending
import com.selterex.domain.model.stats.isOrderDescending
import com.selterex.app.compose.screen.ads.parseFloatOrMax
import com.selterex.app.compose.screen.ads.parseFloatOrMin

enum class TeamAdvantage {
    Home,
    Away,
    None;

    val isAway get() = this == Away
    val isHome get() = this == Home

    companion object {
        fun fromRecords(
            awayRecord: String?,
            homeRecord: String?,
        ): TeamAdvantage {
            // A null or blank record on either side gives None before any parsing is tried.
            if (
                awayRecord.isNullOrBlank() ||
                homeRecord.isNullOrBlank()
            ) return None

            // Records are split on dashes into wins, losses and ties, in that order. A missing or
            // non-numeric piece counts as 0, so "10" reads as 10-0-0 and "10-x-1" reads as 10-0-1.
            val homeRecordSplit = homeRecord.split("-")
            val awayRecordSplit = awayRecord.split("-")

            // wins, losses, ties
            val homeWinsCount = homeRecordSplit.getOrNull(0)?.toIntOrNull() ?: 0
            val homeLossCount = homeRecordSplit.getOrNull(1)?.toIntOrNull() ?: 0
            val homeTieCount = homeRecordSplit.getOrNull(2)?.toIntOrNull() ?: 0
            val awayWinsCount = awayRecordSplit.getOrNull(0)?.toIntOrNull() ?: 0
            val awayLossCount = awayRecordSplit.getOrNull(1)?.toIntOrNull() ?: 0
            val awayTieCount = awayRecordSplit.getOrNull(2)?.toIntOrNull() ?: 0

            return compareRecords(
                awayWinsCount,
                homeWinsCount,
                awayLossCount,
                homeLossCount,
                homeTieCount,
                awayTieCount
            )
        }

        /**
         * The first rule whose counts differ decides, and later rules are never reached. For
         * example, away "10-2" against home "10-3": the wins are equal, and home has more losses,
         * so the result is Away.
         */
        private fun compareRecords(
            awayWinsCount: Int,
            homeWinsCount: Int,
            awayLossCount: Int,
            homeLossCount: Int,
            homeTieCount: Int,
            awayTieCount: Int
        ): TeamAdvantage {
            return when {
                // 1. Higher win count wins
                awayWinsCount > homeWinsCount -> Away
                homeWinsCount > awayWinsCount -> Home

                // 2. Lower loss count wins
                awayLossCount > homeLossCount -> Home
                homeLossCount > awayLossCount -> Away

                // 3. Higher tie count wins
                awayTieCount > homeTieCount -> Away
                homeTieCount > awayTieCount -> Home

                else -> None
            }
        }

        fun fromOrderedStats(
            awayStat: String?,
            homeStat: String?,
            order: StatsOrder,
        ): TeamAdvantage {
            // Any value containing a dash, such as a win-loss record or a negative number, gives
            // None, so record strings are never compared as single numbers here.
            if (awayStat.isNullOrBlank() ||
                homeStat.isNullOrBlank() ||
                awayStat.contains("-") ||
                homeStat.contains("-")
            ) return None

            // Descending order means the larger value is better. Ascending order means the smaller
            // one is better. Any other order gives None.
            if (order.isOrderDescending()) {
                // For a descending order the larger parsed value wins, and equal values give None.
                return when {
                    homeStat.parseFloatOrMin() > awayStat.parseFloatOrMin() -> Home
                    awayStat.parseFloatOrMin() > homeStat.parseFloatOrMin() -> Away
                    else -> None
                }
            } else if (order.isOrderAscending()) {
                // For an ascending order the larger value loses: home 3.1 against away 2.4 gives
                // Away.
                return when {
                    homeStat.parseFloatOrMax() > awayStat.parseFloatOrMax() -> Away
                    awayStat.parseFloatOrMax() > homeStat.parseFloatOrMax() -> Home
                    else -> None
                }
            } else {
                return None
            }


        }

    }


}
