/*
 * Immutable option row for the schedule filter list, holding a key, a display label, a selection
 * flag and a tap callback. Key and label are null-checked when the row is built. Equality compares
 * all four fields, including the callback object, so two rows that differ only in their callback
 * are not equal.
 */
package com.selterex.app.compose.screen.schedule.filter;

import androidx.compose.foundation.text.i0_2;

public final class FilterOptionRow implements FilterItem {
    public final boolean selected;
    public final functions.ContextProvider onTap;
    public final String key;
    public final String label;

    public FilterOptionRow(String key, String label, boolean selected, functions.ContextProvider contextProvider) {
        intrinsics.Checks.checkNotNullParameter(key, "key");
        intrinsics.Checks.checkNotNullParameter(label, "label");
        this.key = key;
        this.label = label;
        this.selected = selected;
        this.onTap = contextProvider;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterOptionRow)) return false;
        // Fields are compared in declaration order and evaluation stops at the first mismatch.
        FilterOptionRow other2 = (FilterOptionRow) other;

        return intrinsics.Checks.areEqual(this.key, other2.key) && intrinsics.Checks.areEqual(this.label, other2.label) && this.selected == other2.selected && intrinsics.Checks.areEqual(this.onTap, other2.onTap);
    }

    /**
     * Starts from the key hash times 31, folds in the label and then the selected flag through
     * helpers, and adds the callback hash last, covering the same fields that equals compares.
     */
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        int hashCode2 = i0_2.c(this.label, hashCode, 31);
        return this.onTap.hashCode() + unnamed.OutlinedHelpers.hashStep(this.selected, hashCode2, 31);
    }

    /**
     * Prints every field as Row(key=..., label=..., selected=..., onTap=...), with the callback
     * shown through its own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Row(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", onTap=");
        sb.append(this.onTap);
        sb.append(")");
        return sb.toString();
    }
}
