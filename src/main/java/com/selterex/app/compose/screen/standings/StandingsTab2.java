/*
 * Immutable tab of the standings screen: a title label, an optional legend text and the
 * ScrollableTableState of the tab's table. getTitle supplies the label to the tab component, and
 * equality and hashing cover all three fields.
 */
package com.selterex.app.compose.screen.standings;

import com.selterex.app.compose.component.stats.ScrollableTableState;

/** One tab of the standings screen with an optional legend and its table state. */
public final class StandingsTab2 implements com.selterex.app.compose.component.tabs.TabItem {
    public final String label;
    public final String legend;
    public final ScrollableTableState state;

    public StandingsTab2(String label, String legend, ScrollableTableState state) {
        this.label = label;
        this.legend = legend;
        this.state = state;
    }

    @Override
    public final String getTitle() {
        // The tab title is the label itself, with no formatting.
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingsTab2)) {
            return false;
        }
        StandingsTab2 tab = (StandingsTab2) obj;
        if (!dd.Intrinsics.areEqual(this.label, tab.label)) {
            return false;
        }
        if (!dd.Intrinsics.areEqual(this.legend, tab.legend)) {
            return false;
        }
        return dd.Intrinsics.areEqual(this.state, tab.state);
    }

    @Override
    public final int hashCode() {
        // Starts from label*31, so label must be non-null here.
        int hashCode = this.label.hashCode() * 31;
        String legend = this.legend;
        // A null legend contributes 0. The result is (label*31 + legend)*31 + state, so state must
        // be non-null.
        return this.state.hashCode() + ((hashCode + (legend == null ? 0 : legend.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The text form starts with "Tab(" rather than the class name.
        return "Tab(label=" + this.label + ", legend=" + this.legend + ", state=" + this.state + ")";
    }
}
