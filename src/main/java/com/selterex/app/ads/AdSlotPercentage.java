/*
 * Pairs an AdSlot with the weight that AdWaterfall.selectSlot uses when one waterfall item offers
 * several slots. Equality covers both fields, so the same slot with different weights counts as a
 * different entry.
 */
package com.selterex.app.ads;

import com.selterex.domain.model.ads.AdSlot;

import kotlin.jvm.internal.Intrinsics;

public final class AdSlotPercentage {

    public final AdSlot adSlot;

    public final int percentage;

    /**
     * Defaults the weight to 100, which wins any draw from 0..99 when this entry comes first.
     */
    public AdSlotPercentage(AdSlot adSlot) {
        this(adSlot, 100);
    }

    /**
     * The weight is not range-checked; selectSlot only sums weights in order and compares the
     * totals against its draw.
     */
    public AdSlotPercentage(AdSlot adSlot, int i) {
        Intrinsics.checkNotNullParameter(adSlot, "adSlot");
        this.adSlot = adSlot;
        this.percentage = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSlotPercentage)) {
            return false;
        }
        AdSlotPercentage adSlotPercentage = (AdSlotPercentage) obj;
        if (this.adSlot != adSlotPercentage.adSlot) {
            return false;
        }
        if (this.percentage != adSlotPercentage.percentage) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.percentage) + (this.adSlot.hashCode() * 31);
    }

    public final String toString() {
        return "AdSlotPercentage(adSlot=" + this.adSlot + ", percentage=" + this.percentage + ")";
    }
}
