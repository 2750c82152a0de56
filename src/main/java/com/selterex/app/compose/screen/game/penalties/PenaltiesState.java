/*
 * Holds what the penalties tab shows: a collection of items, passed through dd.a_2.p, and a
 * nullable resource id. When that id is set, GamePenaltiesTab shows empty text from it instead of
 * the content. equals and hashCode use both fields.
 */
package com.selterex.app.compose.screen.game.penalties;

public final class PenaltiesState {
    public final nd.b_2 items;
    /**
     * Null means the content is composed; any value means the empty text is shown instead.
     */
    public final Integer emptyStateResource;

    public PenaltiesState(nd.b_2 items, Integer num) {
        dd.a_2.p(items, "items");
        this.items = items;
        this.emptyStateResource = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PenaltiesState)) {
            return false;
        }
        PenaltiesState other = (PenaltiesState) obj;
        if (!dd.a_2.e(this.items, other.items)) {
            return false;
        }
        return dd.a_2.e(this.emptyStateResource, other.emptyStateResource);
    }

    /**
     * items hash times 31 plus the id hash, with null counting as 0; if items hashed to 1 and the
     * id were 7, the result would be 38.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        Integer num = this.emptyStateResource;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "PenaltiesState(items=" + this.items + ", emptyStateResource=" + this.emptyStateResource + ")";
    }
}
