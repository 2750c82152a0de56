/*
 * Tab entry for the team screen that pairs a display label with a TeamTab value and exposes the
 * label as the TabItem title. Instances compare by label content and by TeamTab reference.
 */
package com.selterex.app.compose.screen.team;

import com.selterex.app.compose.component.tabs.TabItem;

import dd.Checks;

public final class TeamTabItem implements TabItem {
    public final String label;
    public final TeamTab teamTab;

    public TeamTabItem(String label, TeamTab teamTab) {
        this.label = label;
        this.teamTab = teamTab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamTabItem)) {
            return false;
        }
        TeamTabItem teamTabItem = (TeamTabItem) other;
        // teamTab is compared with ==, so two items match only when they hold the same TeamTab
        // instance.
        if (Checks.areEqual(this.label, teamTabItem.label) && this.teamTab == teamTabItem.teamTab) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // label's hash times 31 plus teamTab's hash; for example, 2 and 5 give 67.
        return this.teamTab.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Tab(label=" + this.label + ", teamTab=" + this.teamTab + ")";
    }

    @Override // com.selterex.app.compose.component.tabs.TabItem
    public final String getTitle() {
        return this.label;
    }
}
