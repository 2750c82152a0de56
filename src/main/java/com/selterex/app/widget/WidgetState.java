/*
 * Holds the widget's list of games, which WidgetRemoteViewsFactory reads for the count, item ids
 * and row views. Equality, hashing and the string form all delegate to the list.
 */
package com.selterex.app.widget;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetState {
    /**
     * A raw List. The factory casts each element to GameItem, so every element must be a GameItem.
     */
    public final List items;

    public WidgetState(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof WidgetState)) {
                return false;
            } else {
                WidgetState otherState = (WidgetState)other;
                if (!Intrinsics.areEqual(this.items, otherState.items)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, so two states with equal lists hash the same.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "WidgetState(items=" + this.items + ")";
    }
}
