/*
 * Immutable value made of a key plus top and bottom display strings, with equality and hashing
 * over all three fields in that order.
 */
package com.selterex.app.compose.component.bar;

import androidx.compose.foundation.text.i0_2;

import unnamed.ComposeNodeUtils;

import support.Checks;

public final class CalendarItem {
    public final String key;
    public final String topText;
    public final String bottomText;

    public CalendarItem(String key, String topText, String bottomText) {
        this.key = key;
        this.topText = topText;
        this.bottomText = bottomText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarItem)) {
            return false;
        }
        CalendarItem item = (CalendarItem) other;
        // Fields are compared in pairs with Checks.areEqual, so items with the same key but
        // different text are not equal.
        if (!Checks.areEqual(this.key, item.key)) {
            return false;
        }
        if (!Checks.areEqual(this.topText, item.topText)) {
            return false;
        }
        if (!Checks.areEqual(this.bottomText, item.bottomText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key.hashCode() and bottomText.hashCode() are called directly, so both must be non-null.
        // topText is folded in by i0_2.c from the running result and the factor 31.
        int result = key.hashCode() * 31;
        int combined = i0_2.c(topText, result, 31);
        return bottomText.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndClose(new StringBuilder("CalendarItem(key=").append(key).append(", topText=").append(topText)
                .append(", bottomText="), bottomText, ")");
    }
}
