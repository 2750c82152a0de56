/*
 * One linescore cell: a display string and a highlight flag. gameLinescore reads value from the
 * first cell of each team's list.
 */
package com.selterex.app.compose.screen.game.stats;

import kotlin.jvm.internal.Intrinsics;

public final class Value {
    public final String value;
    public final boolean highlight;
    public Value(String value, boolean highlight) {
        this.value = value;
        this.highlight = highlight;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Value)) {
            return false;
        }
        Value value = (Value) other;
        return Intrinsics.areEqual(this.value, value.value) && this.highlight == value.highlight;
    }

    public int hashCode() {
        // The hash is value.hashCode() * 31 plus Boolean.hashCode(highlight), so a true flag adds
        // 1231 and a false flag adds 1237.
        return Boolean.hashCode(this.highlight) + this.value.hashCode() * 31;
    }

    public String toString() {
        return "Value(value=" + this.value + ", highlight=" + this.highlight + ")";
    }
}
