/*
 * Immutable snapshot of the lineup tab. It holds the team toggle state, the stats table state and
 * an optional string resource id for an empty message; null means the table is shown. copy derives
 * a new snapshot that keeps chosen fields. equals and hashCode use all three fields, so snapshots
 * with equal parts are equal.
 */
package com.selterex.app.compose.screen.game.lineup;

import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState;
import com.selterex.app.compose.component.stats.ScrollableTableState;

import common.Checks;

public final class LineupState {
    /**
     * Null while there is content to show; otherwise a string resource id.
     */
    public final Integer emptyState;

    public final SegmentedButtonState segmentedButtonState;

    public final ScrollableTableState scrollableTableState;

    public LineupState(SegmentedButtonState segmentedButtonState, ScrollableTableState scrollableTableState, Integer emptyState) {
        this.segmentedButtonState = segmentedButtonState;
        this.scrollableTableState = scrollableTableState;
        this.emptyState = emptyState;
    }

    // Each set bit of mask takes that value from the given state instead of the argument.
    public static LineupState copy(LineupState lineupState, SegmentedButtonState segmentedButtonState, ScrollableTableState scrollableTableState, Integer emptyState,
            int mask) {
        // Bit 1 keeps the toggle state, bit 2 the table and bit 4 the empty message. With mask 1,
        // as parseLineup uses it, only the toggle state comes from lineupState; the table and
        // message come from the arguments.
        if ((mask & 1) != 0) {
            segmentedButtonState = lineupState.segmentedButtonState;
        }
        if ((mask & 2) != 0) {
            scrollableTableState = lineupState.scrollableTableState;
        }
        Integer newEmptyState = (mask & 4) != 0 ? lineupState.emptyState : emptyState;
        // These checks run after the mask is applied, so only the resulting toggle and table
        // states must be non-null; emptyState may stay null.
        Checks.checkNotNullParameter(segmentedButtonState, "segmentedButtonState");
        Checks.checkNotNullParameter(scrollableTableState, "scrollableTableState");
        return new LineupState(segmentedButtonState, scrollableTableState, newEmptyState);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LineupState)) {
            return false;
        }
        LineupState other = (LineupState) o;
        if (!Checks.areEqual(segmentedButtonState, other.segmentedButtonState)) {
            return false;
        }
        if (!Checks.areEqual(scrollableTableState, other.scrollableTableState)) {
            return false;
        }
        if (!Checks.areEqual(emptyState, other.emptyState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = segmentedButtonState.hashCode() * 31;
        int i1 = (scrollableTableState.hashCode() + i) * 31;
        Integer emptyState = this.emptyState;
        // A null emptyState adds 0 to the hash.
        return i1 + (emptyState == null ? 0 : emptyState.hashCode());
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.ads.a_2.m(new StringBuilder("LineupState(segmentedButtonState=")
                .append(segmentedButtonState).append(", scrollableTableState=").append(scrollableTableState).append(", emptyState="), emptyState, ")");
    }
}
