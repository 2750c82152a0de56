/*
 * Immutable value holder for three nullable texts and a Weather2, with equality, hashing and text
 * form over all three fields in declaration order.
 */
package com.selterex.app.compose.screen.team.schedule;

import com.selterex.app.compose.screen.schedule.Weather2;

public final class BottomState {

    public final String tv;

    public final String radio;

    public final Weather2 weather;

    public BottomState(final String tv, final String radio, final Weather2 weather) {
        this.tv = tv;
        this.radio = radio;
        this.weather = weather;
    }

    /**
     * Combines the fields with multiplier 31, with null counting as 0; for example, all three null
     * gives (0*31+0)*31+0 = 0.
     */
    public int hashCode() {
        int hash = (this.tv == null ? 0 : this.tv.hashCode()) * 31;
        hash = (hash + (this.radio == null ? 0 : this.radio.hashCode())) * 31;
        return hash + (this.weather != null ? this.weather.hashCode() : 0);
    }

    /**
     * Fields are compared with Intrinsics.areEqual, so two nulls count as equal and any field may
     * be null.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BottomState)) return false;

        BottomState that = (BottomState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tv, that.tv)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.radio, that.radio)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.weather, that.weather)) return false;
        return true;
    }

    public String toString() {
        return "BottomState(tv=" + this.tv + ", radio=" + this.radio + ", weather=" + this.weather + ")";
    }
}
