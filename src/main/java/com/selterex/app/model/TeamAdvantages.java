/*
 * Decides which team holds the advantage for one stat value, given both teams' values as text and
 * the stat's sort order.
 */
package com.selterex.app.model;

import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.domain.model.stats.StatsOrder;
import com.selterex.domain.model.stats.StatsOrderKt;

import kotlin.text.i_2;

import runtime.KotlinSupport;

public final class TeamAdvantages {
    public static TeamAdvantage teamAdvantage(String homeTeamScheduleResult, String awayTeamScheduleResult, StatsOrder statsOrder) {
        KotlinSupport.checkNotNullParameter(statsOrder, "order");
        // Returns None when either value is null or when either value hits one of the i_2 checks,
        // including the one against "-".
        if (homeTeamScheduleResult == null || i_2.K0(homeTeamScheduleResult) || awayTeamScheduleResult == null || i_2.K0(awayTeamScheduleResult) || i_2.Q0(homeTeamScheduleResult, "-", false) || i_2.Q0(awayTeamScheduleResult, "-", false)) {
            return TeamAdvantage.None;
        }
        // In descending order the higher number wins: away when away > home, home when home >
        // away, and None on a tie. For example, home "3.5" and away "2.1" give Home.
        if (StatsOrderKt.isOrderDescending(statsOrder)) {
            float parseFloatOrMin = RemoveAdsScreenKt.parseFloatOrMin(awayTeamScheduleResult);
            float parseFloatOrMin2 = RemoveAdsScreenKt.parseFloatOrMin(homeTeamScheduleResult);
            if (parseFloatOrMin > parseFloatOrMin2) {
                return TeamAdvantage.Away;
            }
            return RemoveAdsScreenKt.parseFloatOrMin(homeTeamScheduleResult) > RemoveAdsScreenKt.parseFloatOrMin(awayTeamScheduleResult) ? TeamAdvantage.Home : TeamAdvantage.None;
        } else if (!StatsOrderKt.isOrderAscending(statsOrder)) {
            return TeamAdvantage.None;
        } else {
            // In ascending order the lower number wins. With home "3.5" and away "2.1", the check
            // 2.1 > 3.5 fails, then 3.5 > 2.1 holds, so the result is Away.
            float parseFloatOrMax = RemoveAdsScreenKt.parseFloatOrMax(awayTeamScheduleResult);
            float parseFloatOrMax2 = RemoveAdsScreenKt.parseFloatOrMax(homeTeamScheduleResult);
            if (parseFloatOrMax > parseFloatOrMax2) {
                return TeamAdvantage.Home;
            }
            return RemoveAdsScreenKt.parseFloatOrMax(homeTeamScheduleResult) > RemoveAdsScreenKt.parseFloatOrMax(awayTeamScheduleResult) ? TeamAdvantage.Away : TeamAdvantage.None;
        }
    }
}
