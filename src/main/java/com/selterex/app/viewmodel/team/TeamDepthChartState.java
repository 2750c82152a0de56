/*
 * Immutable holder for a depth-chart view's state: a required BarItemList of entries, a flag for
 * showing headshots, and an optional emptyState integer. Equality compares all three fields, so
 * two states built from equal values compare equal.
 */
package com.selterex.app.viewmodel.team;

import lists.BarItemList;
import support.KotlinSupport;
import unnamed.ComposeNodeUtils;

public final class TeamDepthChartState {
    public final BarItemList items;
    public final boolean showHeadshots;
    public final Integer emptyState;

    /**
     * The constructor takes emptyState first, which differs from the field order, so check
     * argument order when calling it. Items is passed to KotlinSupport.checkNotNullParam before it
     * is stored.
     */
    public TeamDepthChartState(Integer emptyState, BarItemList items, boolean showHeadshots) {
        KotlinSupport.checkNotNullParam(items, "items");
        this.items = items;
        this.showHeadshots = showHeadshots;
        this.emptyState = emptyState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof TeamDepthChartState)) {
                return false;
            } else {
                TeamDepthChartState otherState = (TeamDepthChartState)other;
                // Compares items, then showHeadshots, then emptyState. These are the same three
                // fields that hashCode uses.
                if (!KotlinSupport.areEqual(this.items, otherState.items)) {
                    return false;
                } else if (this.showHeadshots != otherState.showHeadshots) {
                    return false;
                } else {
                    return KotlinSupport.areEqual(this.emptyState, otherState.emptyState);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Items is hashed without a null guard because the constructor requires it. EmptyState
        // adds 0 when it is null.
        int hash = this.items.hashCode() * 31;
        hash = ComposeNodeUtils.hashWithBoolean(this.showHeadshots, hash, 31);
        Integer emptyState = this.emptyState;
        return hash + (emptyState == null ? 0 : emptyState.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The string lists items, showHeadshots and emptyState in that order.
        builder = builder.append("TeamDepthChartState(items=").append(this.items).append(", showHeadshots=").append(this.showHeadshots).append(", emptyState=");
        Integer emptyState = this.emptyState;
        return com.google.android.gms.internal.ads.a_2.m(builder, emptyState, ")");
    }
}
