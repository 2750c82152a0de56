/*
 * Immutable value type for a heading entry of the stat leaders item list, pairing a key and a stat
 * label with an optional item type; equals and hashCode cover all three fields.
 */
package com.selterex.app.compose.screen.statleaders;

import androidx.compose.foundation.text.i0_2;

public final class HeaderItem implements StatLeadersItem {
    public final String key;
    public final String statLabel;
    /**
     * May be null; equals compares it with != rather than dd.a_2.e, which is enough because it is
     * an enum type.
     */
    public final StatLeadersState$Item$Type type;

    public HeaderItem(String key, String statLabel, StatLeadersState$Item$Type type) {
        dd.a_2.p(key, "key");
        dd.a_2.p(statLabel, "statLabel");
        this.key = key;
        this.statLabel = statLabel;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) obj;
        if (!dd.a_2.e(this.key, headerItem.key) || !dd.a_2.e(this.statLabel, headerItem.statLabel) || this.type != headerItem.type) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // The type's hash, 0 when null, is added to the value built from key and statLabel rather
        // than multiplied further.
        return (this.type == null ? 0 : this.type.hashCode()) + i0_2.c(this.statLabel, this.key.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Header(key=" + this.key + ", statLabel=" + this.statLabel + ", type=" + this.type + ")";
    }
}
