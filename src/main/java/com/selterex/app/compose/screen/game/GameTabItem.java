/*
 * Pairs a display label with a GameTab for the tab bar. getTitle returns the label, and two items
 * are equal when their labels match under dd.a_2.e and they hold the identical GameTab instance.
 */
package com.selterex.app.compose.screen.game;

import com.selterex.app.compose.component.tabs.TabItem;

public final class GameTabItem implements TabItem {

    public final String label;

    public final GameTab gameTab;

    public GameTabItem(String label, GameTab gameTab) {
        this.label = label;
        this.gameTab = gameTab;
    }

    @Override
    public final String getTitle() {
        return label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameTabItem)) {
            return false;
        }
        GameTabItem other = (GameTabItem) o;
        String otherLabel = other.label;
        if (!dd.a_2.e(label, otherLabel)) {
            return false;
        }
        return gameTab == other.gameTab;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so label and gameTab must be non-null before an item
        // is hashed. The result is label.hashCode()*31 plus gameTab's hash.
        int i = label.hashCode() * 31;
        return gameTab.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Tab(label=" + label + ", gameTab=" + gameTab + ")";
    }
}
