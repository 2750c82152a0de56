/*
 * Schedule entry for one ad slot, identified only by adIndex. Its key is built once from that
 * index.
 */
package com.selterex.app.compose.screen.schedule;

import androidx.compose.foundation.text.i0_2;
import unnamed.ComposeNodeUtils;

public final class AdItem implements ScheduleItem {
    public final int adIndex;
    public final String key;

    public AdItem(int adIndex) {
        this.adIndex = adIndex;
        // ComposeNodeUtils.concat joins the prefix "ad-" with the index, so the same index always
        // gives the same key.
        this.key = ComposeNodeUtils.concat("ad-", adIndex);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only adIndex is compared; key is derived from it and adds nothing. hashCode likewise
        // uses only Integer.hashCode(adIndex).
        return (o instanceof AdItem) && this.adIndex == ((AdItem) o).adIndex;
    }

    @Override // com.selterex.app.compose.screen.schedule.ScheduleItem
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.adIndex);
    }

    @Override
    public final String toString() {
        return i0_2.k(new StringBuilder("Ad(adIndex="), this.adIndex, ")");
    }
}
