/*
 * One level of an AdWaterfall: a list of weighted slots plus a mutable usedSlots set that
 * AdWaterfall.selectSlot fills and clearUsed empties. equals and hashCode consider only the slot
 * list, so an item's used state never affects its equality.
 */
package com.selterex.app.ads;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WaterfallItem {

    public final List adSlotPercentages;

    public final LinkedHashSet usedSlots = new LinkedHashSet();

    public WaterfallItem(List list) {
        this.adSlotPercentages = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaterfallItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adSlotPercentages, ((WaterfallItem) obj).adSlotPercentages)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.adSlotPercentages.hashCode();
    }

    public final String toString() {
        return "Item(adSlotPercentages=" + this.adSlotPercentages + ")";
    }
}
