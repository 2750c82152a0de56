/*
 * Implements TabItem with label as the title returned by getTitle and a StatLeadersState as the
 * tab's content; equals and hashCode cover both fields.
 */
package com.selterex.app.compose.screen.statleaders;

public final class StatLeadersTab implements com.selterex.app.compose.component.tabs.TabItem {
    public final String label;
    public final StatLeadersState state;

    public StatLeadersTab(String label, StatLeadersState state) {
        this.label = label;
        this.state = state;
    }

    @Override
    public final String getTitle() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatLeadersTab)) {
            return false;
        }
        StatLeadersTab statLeadersTab = (StatLeadersTab) obj;
        if (!dd.a_2.e(this.label, statLeadersTab.label) || !dd.a_2.e(this.state, statLeadersTab.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both label and state are dereferenced here, so hashing needs both to be non-null even
        // though the constructor accepts null.
        return this.state.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Tab(label=" + this.label + ", state=" + this.state + ")";
    }
}
