/*
 * Orders TeamSeasonStats objects by the entry at one fixed index of each team's ranks list,
 * reading the same index from both sides and handing the two Integers to
 * MenuScreenKt.compareNullable.
 */
package com.selterex.app.compose.screen.statleaders;

import com.selterex.app.compose.screen.menu.MenuScreenKt;
import com.selterex.domain.model.stats.season.TeamSeasonStats;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.r_2;

/**
 * Both arguments must be TeamSeasonStats; anything else fails the cast in compare.
 */
public final class RankComparator implements Comparator {
    public final int rank;

    public RankComparator(int rank) {
        this.rank = rank;
    }

    // Teams without a rank at the index sort last.
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer firstRank;
        Integer secondValue;
        Integer firstValue;
        TeamSeasonStats teamSeasonStats = (TeamSeasonStats) obj;
        // Integer.MAX_VALUE is the fallback for both teams: for example, two teams whose
        // getRanks() returns null compare MAX_VALUE with MAX_VALUE.
        Integer secondRank = Integer.MAX_VALUE;
        int index = this.rank;
        List<Integer> ranks = teamSeasonStats.getRanks();
        if (ranks == null || (firstValue = (Integer) r_2.W(index, ranks)) == null) {
            firstRank = secondRank;
        } else {
            firstRank = firstValue;
        }
        List<Integer> ranks2 = ((TeamSeasonStats) obj2).getRanks();
        if (!(ranks2 == null || (secondValue = (Integer) r_2.W(index, ranks2)) == null)) {
            secondRank = secondValue;
        }
        return MenuScreenKt.compareNullable(firstRank, secondRank);
    }
}
