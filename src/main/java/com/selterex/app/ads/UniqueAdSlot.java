/*
 * Tags an AdSlot with a random UUID string made at construction, so each instance is a distinct
 * identity even for the same AdSlot. Equality and hashCode include the id, so two separately
 * created instances are unequal. toString shows both fields.
 */
package com.selterex.app.ads;

import com.selterex.domain.model.ads.AdSlot;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class UniqueAdSlot {

    public final AdSlot adSlot;

    public final String id = UUID.randomUUID().toString();

    public UniqueAdSlot(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UniqueAdSlot)) {
            return false;
        }
        UniqueAdSlot uniqueAdSlot = (UniqueAdSlot) obj;
        if (this.adSlot != uniqueAdSlot.adSlot) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, uniqueAdSlot.id)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.id.hashCode() + (this.adSlot.hashCode() * 31);
    }

    public final String toString() {
        return "UniqueAdSlot(adSlot=" + this.adSlot + ", id=" + this.id + ")";
    }
}
