/*
 * Stats header entry with a required key and label and optional home and away names. It is one of
 * the StatsItem kinds, with value equality over all four fields.
 */
package com.selterex.app.compose.screen.game.stats;

import androidx.compose.foundation.text.i0_2;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeNodeUtils;

public final class Header implements StatsItem {
    public final String key;

    public final String label;
    public final String homeName;
    public final String awayName;
    /**
     * Only key and label are null-checked, so homeName and awayName may be null.
     */
    public Header(String key, String label, String homeName, String awayName) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(label, "label");
        this.key = key;
        this.label = label;
        this.homeName = homeName;
        this.awayName = awayName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Header)) {
            return false;
        }
        Header header = (Header) other;
        if (!Intrinsics.areEqual(this.key, header.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, header.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeName, header.homeName)) {
            return false;
        }
        return Intrinsics.areEqual(this.awayName, header.awayName);
    }

    public int hashCode() {
        // Reads inside-out: key.hashCode() * 31 is folded with label and then homeName, each by
        // i0_2.c with 31. awayName is added last and contributes 0 when null.
        return (this.awayName == null ? 0 : this.awayName.hashCode()) + i0_2.c(this.homeName, i0_2.c(this.label, this.key.hashCode() * 31, 31), 31);
    }

    public String toString() {
        // awayName and the closing parenthesis go through ComposeNodeUtils.finishString.
        return ComposeNodeUtils.finishString(new StringBuilder("Header(key=").append(this.key).append(", label=").append(this.label)
                .append(", homeName=").append(this.homeName).append(", awayName="), this.awayName, ")");
    }
}
