/*
 * Holds one immutable snapshot of the player stats tab: the team selector's state, the table
 * contents and an optional message resource. The view model replaces the whole snapshot through
 * copy$default, and equals and hashCode cover all three fields, so two snapshots with equal parts
 * count as the same.
 */
package com.selterex.app.compose.screen.game.player;

import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState;
import com.selterex.app.compose.component.stats.ScrollableTableState;

public final class GamePlayerStatsState
{
    public final SegmentedButtonState segmentedButtonState;
    public final ScrollableTableState scrollableTableState;
    /**
     * Resource id of the message shown instead of the table; null means the stats column is drawn.
     * parsePlayerStats sets it to a non-null value only when the table has no rows.
     */
    public final Integer emptyState;

    public GamePlayerStatsState(SegmentedButtonState segmentedButtonState, ScrollableTableState scrollableTableState, Integer num) {
        this.segmentedButtonState = segmentedButtonState;
        this.scrollableTableState = scrollableTableState;
        this.emptyState = num;
    }

    /**
     * Each set bit in mask keeps that field from the source instead of the argument: 1 the
     * selector, 2 the table, 4 the message. With mask 1, as the view model passes, the null
     * selector argument is replaced by the current one, while the table and message come from the
     * arguments.
     */
    public static GamePlayerStatsState copy$default(GamePlayerStatsState gamePlayerStatsState, SegmentedButtonState segmentedButtonState, ScrollableTableState scrollableTableState, Integer num, int mask) {
        if ((mask & 1) != 0) {
            segmentedButtonState = gamePlayerStatsState.segmentedButtonState;
        }
        if ((mask & 2) != 0) {
            scrollableTableState = gamePlayerStatsState.scrollableTableState;
        }
        if ((mask & 4) != 0) {
            num = gamePlayerStatsState.emptyState;
        }
        gamePlayerStatsState.getClass();
        dd.a_2.p(segmentedButtonState, "segmentedButtonState");
        dd.a_2.p(scrollableTableState, "scrollableTableState");
        return new GamePlayerStatsState(segmentedButtonState, scrollableTableState, num);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GamePlayerStatsState)) {
            return false;
        }
        GamePlayerStatsState gamePlayerStatsState = (GamePlayerStatsState) obj;
        if (!dd.a_2.e(this.segmentedButtonState, gamePlayerStatsState.segmentedButtonState)) {
            return false;
        }
        if (!dd.a_2.e(this.scrollableTableState, gamePlayerStatsState.scrollableTableState)) {
            return false;
        }
        if (!dd.a_2.e(this.emptyState, gamePlayerStatsState.emptyState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a selector hash of 1, a table hash of 2 and a null message give (2 + 1*31)*31 +
        // 0 = 1023.
        int hashCode = (this.scrollableTableState.hashCode() + (this.segmentedButtonState.hashCode() * 31)) * 31;
        Integer num = this.emptyState;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GamePlayerStatsState(segmentedButtonState=");
        sb.append(this.segmentedButtonState);
        sb.append(", scrollableTableState=");
        sb.append(this.scrollableTableState);
        sb.append(", emptyState=");
        sb.append(this.emptyState);
        sb.append(')');
        return sb.toString();
    }
}
