/*
 * Immutable value for the draft screen. It holds an item list, a top bar state, an optional Clock,
 * a starting scroll index and a picking flag. equals and hashCode cover all five fields in
 * declaration order.
 */
package com.selterex.app.compose.screen.draft;

import checks.Checks;

import collections.ItemList;

import app.ui.state.DraftTopBarState;

import unnamed.ComposeNodeUtils;

public final class DraftState {

    public final ItemList items;

    public final DraftTopBarState topBarState;

    public final Clock clock;

    public final int initialScrollIndex;

    public final boolean picking;

    public DraftState(ItemList items, DraftTopBarState draftTopBarState, Clock clock, int initialScrollIndex, boolean picking) {
        // Only items and topBarState are rejected when null. A null clock is accepted, and
        // hashCode and equals handle it.
        Checks.checkNotNullParameter(items, "items");
        Checks.checkNotNullParameter(draftTopBarState, "topBarState");
        this.items = items;
        this.topBarState = draftTopBarState;
        this.clock = clock;
        this.initialScrollIndex = initialScrollIndex;
        this.picking = picking;
    }

    @Override
    public final String toString() {
        return "DraftState(items=" + this.items + ", topBarState=" + this.topBarState + ", clock=" + this.clock + ", initialScrollIndex=" + this.initialScrollIndex + ", picking=" + this.picking + ")";
    }

    @Override
    public final int hashCode() {
        // Each object field is added and then multiplied by 31. A null clock contributes 0. The
        // scroll index is folded in by ComposeNodeUtils.combineIntHash, and the picking flag's
        // hash is added last without a multiply.
        int result = this.items.hashCode();
        result = (result * 31 + this.topBarState.hashCode()) * 31;
        result = (result + (this.clock == null ? 0 : this.clock.hashCode())) * 31;
        result = ComposeNodeUtils.combineIntHash(this.initialScrollIndex, result, 31);
        return Boolean.hashCode(this.picking) + result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DraftState)) {
            return false;
        }
        DraftState draftState2 = (DraftState) object;
        if (!Checks.areEqual(this.items, draftState2.items)) {
            return false;
        }
        if (!Checks.areEqual(this.topBarState, draftState2.topBarState)) {
            return false;
        }
        if (!Checks.areEqual(this.clock, draftState2.clock)) {
            return false;
        }
        // The primitive fields are compared by value. The object fields go through
        // Checks.areEqual, which is given the nullable clock.
        if (this.initialScrollIndex != draftState2.initialScrollIndex) {
            return false;
        }
        return this.picking == draftState2.picking;
    }
}
