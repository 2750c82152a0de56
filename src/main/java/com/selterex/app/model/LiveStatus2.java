/*
 * Live match status. It has a status text, optional football down-and-distance and yard-line
 * texts, and an optional baseball field state. Equality, the hash and the text form cover all four
 * fields.
 */
package com.selterex.app.model;

import runtime.KotlinSupport;
import app.ui.state.BaseballFieldState;

public final class LiveStatus2 implements MatchStatus {
    public final String status;
    public final String downAndDistance;
    public final String onTheYardLine;
    public final BaseballFieldState baseballFieldState;

    // bits 2, 4 and 8 of the mask select the default (null) for the optional fields
    public LiveStatus2(String status, String downAndDistance, String onTheYardLine, BaseballFieldState baseballFieldState, int mask) {
        // Bit 1 is never tested, so status is always stored as passed, null included. Example:
        // mask 6 nulls both football strings but keeps baseballFieldState, since 6 & 8 is 0.
        this.status = status;
        this.downAndDistance = (mask & 2) != 0 ? null : downAndDistance;
        this.onTheYardLine = (mask & 4) != 0 ? null : onTheYardLine;
        this.baseballFieldState = (mask & 8) != 0 ? null : baseballFieldState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveStatus2)) {
            return false;
        }
        LiveStatus2 sideEffectState = (LiveStatus2) obj;
        // All four fields are compared with areEqual, which also handles nulls.
        return KotlinSupport.areEqual(this.status, sideEffectState.status) && KotlinSupport.areEqual(this.downAndDistance, sideEffectState.downAndDistance) && KotlinSupport.areEqual(this.onTheYardLine, sideEffectState.onTheYardLine) && KotlinSupport.areEqual(this.baseballFieldState, sideEffectState.baseballFieldState);
    }

    @Override
    public final int hashCode() {
        // Every field may be null and then counts as 0. The fields are chained with multiplier 31
        // in declaration order, so an instance with all fields null hashes to 0.
        String str = this.status;
        int hashCode = 0;
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.downAndDistance;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.onTheYardLine;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        BaseballFieldState baseballFieldState = this.baseballFieldState;
        if (baseballFieldState != null) {
            hashCode = baseballFieldState.hashCode();
        }
        return hashCode4 + hashCode;
    }

    @Override
    public final String toString() {
        // The text form starts with "Live(" and names the four fields in order.
        StringBuilder stringBuilder = new StringBuilder("Live(status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", downAndDistance=");
        stringBuilder.append(this.downAndDistance);
        stringBuilder.append(", onTheYardLine=");
        stringBuilder.append(this.onTheYardLine);
        stringBuilder.append(", baseballFieldState=");
        stringBuilder.append(this.baseballFieldState);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
