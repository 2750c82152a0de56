/*
 * Immutable pairing of the bar's item list with the index of the selected item; equality, hashing
 * and the string form cover both fields.
 */
package com.selterex.app.compose.component.bar;

import collections.BarItemList;

import support.Checks;

public final class CalendarState {
    public final BarItemList items;
    public final int selectedIndex;

    public CalendarState(BarItemList items, int selectedIndex) {
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarState)) {
            return false;
        }
        CalendarState state = (CalendarState) other;
        if (!Checks.areEqual(this.items, state.items)) {
            return false;
        }
        // The list is compared with Checks.areEqual and the index with ==, so identical items with
        // a different selection are not equal.
        return selectedIndex == state.selectedIndex;
    }

    @Override
    public final int hashCode() {
        // The hash is items.hashCode() * 31 + selectedIndex, so items must be non-null; for
        // example, a list hash of 10 with index 2 gives 312.
        int result = items.hashCode() * 31;
        return Integer.hashCode(selectedIndex) + result;
    }

    @Override
    public final String toString() {
        return "CalendarState(items=" + items + ", selectedIndex=" + selectedIndex + ")";
    }
}
