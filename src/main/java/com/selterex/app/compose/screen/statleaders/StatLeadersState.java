/*
 * Immutable content of one StatLeadersTab: an items list and a showingImage flag, compared and
 * hashed together.
 */
package com.selterex.app.compose.screen.statleaders;

public final class StatLeadersState {
    public final nd.b_2 items;
    public final boolean showingImage;

    public StatLeadersState(nd.b_2 items, boolean showingImage) {
        dd.a_2.p(items, "items");
        this.items = items;
        this.showingImage = showingImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatLeadersState)) {
            return false;
        }
        StatLeadersState statLeadersState = (StatLeadersState) obj;
        if (!dd.a_2.e(this.items, statLeadersState.items) || this.showingImage != statLeadersState.showingImage) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // items.hashCode() is called directly, so items must be non-null; the result is the items
        // hash times 31 plus Boolean.hashCode of the flag, which is 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(this.showingImage) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StatLeadersState(items=" + this.items + ", showingImage=" + this.showingImage + ")";
    }
}
