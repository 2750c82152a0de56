/*
 * Smallest plays-list row: a key and a label, both required. Equality and hashing use just those
 * two strings.
 */
package com.selterex.app.compose.screen.game.plays;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PeriodLabel implements KeyedItem, PlaysListItem {
    public final String key;
    public final String label;

    /**
     * A null key or label throws before either field is set.
     */
    public PeriodLabel(@NotNull String key, @NotNull String label) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(label, "label");
        this.key = key;
        this.label = label;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PeriodLabel)) return false;
        PeriodLabel period = (PeriodLabel) o;
        if (!Intrinsics.areEqual(key, period.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, period.label)) {
            return false;
        }
        return true;
    }

    /**
     * Worked example: with key "a" (hash 97) and label "b" (hash 98), the result is 31 * 97 + 98 =
     * 3105.
     */
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (label.hashCode());

        return result;
    }

    public java.lang.String toString() {
        return "Period(key=" + this.key + ", label=" + this.label + ")";
    }

    @Override // KeyedItem
    @NotNull
    public String getKey() {
        return this.key;
    }
}
