/*
 * Describes one ad position in the UI: its placement, label and minimum height, plus the optional
 * UniqueAdSlot currently assigned to it. Instances are immutable. withUniqueAdSlot$default makes a
 * copy with only the slot replaced, and equality compares all four fields.
 */
package com.selterex.app.ads;

import androidx.compose.foundation.text.i0_2;

import support.Checks;

public final class AdState {

    /**
     * Nullable: equals treats two nulls as equal, and hashCode uses 0 for null.
     */
    public final UniqueAdSlot uniqueAdSlot;

    public final AdPlacement adPlacement;

    public final String label;

    public final int adMinHeight;

    public AdState(UniqueAdSlot uniqueAdSlot, AdPlacement adPlacement, String str, int i) {
        Checks.requireParameter(adPlacement, "adPlacement");
        Checks.requireParameter(str, "label");
        this.uniqueAdSlot = uniqueAdSlot;
        this.adPlacement = adPlacement;
        this.label = str;
        this.adMinHeight = i;
    }

    /**
     * Keeps the placement, label and minimum height of adState; passing null gives a state with no
     * slot.
     */
    public static AdState withUniqueAdSlot$default(AdState adState, UniqueAdSlot uniqueAdSlot) {
        AdPlacement adPlacement = adState.adPlacement;
        String str = adState.label;
        int i = adState.adMinHeight;
        Checks.requireParameter(adPlacement, "adPlacement");
        Checks.requireParameter(str, "label");
        return new AdState(uniqueAdSlot, adPlacement, str, i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdState)) {
            return false;
        }
        AdState adState = (AdState) obj;
        // Each UniqueAdSlot carries a random id, so two states holding separately created slots
        // are unequal even when both slots wrap the same AdSlot.
        if (!Checks.isEqual(this.uniqueAdSlot, adState.uniqueAdSlot)) {
            return false;
        }
        if (this.adPlacement != adState.adPlacement) {
            return false;
        }
        if (!Checks.isEqual(this.label, adState.label)) {
            return false;
        }
        if (this.adMinHeight != adState.adMinHeight) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        UniqueAdSlot uniqueAdSlot = this.uniqueAdSlot;
        int hashCode = (uniqueAdSlot == null ? 0 : uniqueAdSlot.hashCode()) * 31;
        int hashCode2 = (this.adPlacement.hashCode() + hashCode) * 31;
        int hashCode3 = i0_2.c(this.label, hashCode2, 31);
        return Integer.hashCode(this.adMinHeight) + hashCode3;
    }

    public final String toString() {
        return "AdState(uniqueAdSlot=" + this.uniqueAdSlot + ", adPlacement=" + this.adPlacement + ", label=" + this.label + ", adMinHeight=" + this.adMinHeight + ")";
    }
}
