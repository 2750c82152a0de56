/*
 * Immutable row for a single pitch: a key, an optional header and description, the required count
 * text, and an indicator color with its content description. The color is a raw long, so equality,
 * hashing and printing pass it to r_2 and hashLong instead of treating it as an object. The
 * strings follow the usual value pattern. It implements KeyedItem only, not PlaysListItem.
 */
package com.selterex.app.compose.screen.game.plays;

import androidx.compose.foundation.text.i0_2;

public final class PitchItem implements KeyedItem {
    public final String key;
    public final String header;
    public final String description;
    public final String count;
    public final long indicatorColor;
    public final String indicatorContentDescription;

    /**
     * key and count are the only checked parameters; header, description and
     * indicatorContentDescription may be null.
     */
    public PitchItem(String key, String header, String description, String count, long indicatorColor, String indicatorContentDescription) {
        support.Checks.checkNotNullParameter(key, "key");
        support.Checks.checkNotNullParameter(count, "count");
        this.key = key;
        this.header = header;
        this.description = description;
        this.count = count;
        this.indicatorColor = indicatorColor;
        this.indicatorContentDescription = indicatorContentDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PitchItem)) {
            return false;
        }
        PitchItem pitchItem = (PitchItem) obj;
        // indicatorColor is compared with r_2.c rather than ==, in the same chain as the five
        // string fields.
        return support.Checks.areEqual(this.key, pitchItem.key) && support.Checks.areEqual(this.header, pitchItem.header) && support.Checks.areEqual(this.description, pitchItem.description) && support.Checks.areEqual(this.count, pitchItem.count) && androidx.compose.ui.graphics.r_2.c(this.indicatorColor, pitchItem.indicatorColor) && support.Checks.areEqual(this.indicatorContentDescription, pitchItem.indicatorContentDescription);
    }

    @Override // com.selterex.app.compose.screen.game.plays.KeyedItem
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Nests the string fields innermost first: key times 31 seeds header, then description,
        // then count, each combined through i0_2.c with 31. indicatorColor goes through hashLong
        // next, and indicatorContentDescription is added last with null as 0.
        int iC = i0_2.c(this.count, i0_2.c(this.description, i0_2.c(this.header, this.key.hashCode() * 31, 31), 31), 31);
        int i = androidx.compose.ui.graphics.r_2.j;
        return (this.indicatorContentDescription == null ? 0 : this.indicatorContentDescription.hashCode()) + unnamed.ComposeNodeUtils.hashLong(this.indicatorColor, iC, 31);
    }

    @Override
    public final String toString() {
        // The color is turned into text through r_2.i before the builder starts, so the printout
        // shows that text rather than the raw long.
        String strI = androidx.compose.ui.graphics.r_2.i(this.indicatorColor);
        StringBuilder builder = new StringBuilder("Pitch(key=");
        builder.append(this.key);
        builder.append(", header=");
        builder.append(this.header);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", count=");
        com.google.android.gms.internal.ads.a_2.u(builder, this.count, ", indicatorColor=", strI, ", indicatorContentDescription=");
        return unnamed.ComposeNodeUtils.appendAndClose(builder, this.indicatorContentDescription, ")");
    }
}
