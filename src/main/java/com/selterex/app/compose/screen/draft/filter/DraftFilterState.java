/*
 * Holds the draft filter screen's item list and an image flag. It implements equals and hashCode
 * on both fields, so two states built from equal parts compare equal.
 */
package com.selterex.app.compose.screen.draft.filter;

import collections.BarItemList;

import util.Preconditions;

public final class DraftFilterState {
    public final BarItemList items;
    public final boolean showingImages;

    /**
     * items must be non-null; a null list fails here with the parameter name "items".
     */
    public DraftFilterState(BarItemList barItemList, boolean showingImages) {
        Preconditions.checkNotNull(barItemList, "items");
        this.items = barItemList;
        this.showingImages = showingImages;
    }

    /**
     * Keeps showingImages from the given state and replaces only items. A null state throws at the
     * getClass call before the new items are checked.
     */
    public static DraftFilterState copy(DraftFilterState draftFilterState, BarItemList barItemList) {
        boolean showingImages = draftFilterState.showingImages;
        draftFilterState.getClass();
        Preconditions.checkNotNull(barItemList, "items");
        return new DraftFilterState(barItemList, showingImages);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftFilterState)) {
            return false;
        }
        DraftFilterState draftFilterState = (DraftFilterState) obj;
        return Preconditions.areEqual(this.items, draftFilterState.items) && this.showingImages == draftFilterState.showingImages;
    }

    @Override
    public final int hashCode() {
        // The hash combines items' hash times 31 with the flag's hash, so states that are equal
        // under equals always hash alike.
        return Boolean.hashCode(this.showingImages) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DraftFilterState(items=" + this.items + ", showingImages=" + this.showingImages + ")";
    }
}
