/*
 * Immutable value describing the schedule screen body: the item list, an optional calendar state,
 * an optional scroll target, an optional empty state and whether a clear-filter link shows. The
 * mask constructor fills in defaults and delegates to the main constructor. The main constructor
 * checks items and accepts null for the other reference fields. equals, hashCode and toString
 * cover all five fields.
 */
package com.selterex.app.compose.screen.schedule;

import com.selterex.app.compose.component.bar.CalendarState;

public final class ScreenState {
    public final CalendarState calendarState;
    public final Integer emptyState;
    public final nd.b_2 items;
    public final Integer scrollToIndex;
    public final boolean showClearFilterLink;

    // Set bits in defaultMask replace items, calendarState and scrollToIndex with their defaults.
    public ScreenState(nd.b_2 barItemList, CalendarState calendarState, Integer num, Integer num2, int defaultMask) {
        // Bit 1 swaps in h_2.c for items, bit 2 nulls calendarState and bit 4 nulls scrollToIndex.
        // emptyState is always passed through unchanged, and showClearFilterLink is always false
        // on this path. Example: mask 5 keeps calendarState but replaces items and clears
        // scrollToIndex.
        this(
                (defaultMask & 1) != 0 ? kotlinx.collections.immutable.implementations.immutableList.h_2.c : barItemList,
                (defaultMask & 2) != 0 ? null : calendarState,
                (defaultMask & 4) != 0 ? null : num,
                num2,
                false);
    }

    public ScreenState(nd.b_2 barItemList, CalendarState calendarState, Integer num, Integer num2, boolean showClearFilterLink) {
        // Only items goes through this check; calendarState, scrollToIndex and emptyState may be
        // null.
        dd.a_2.p(barItemList, "items");
        this.items = barItemList;
        this.calendarState = calendarState;
        this.scrollToIndex = num;
        this.emptyState = num2;
        this.showClearFilterLink = showClearFilterLink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ScreenState))
            return false;
        ScreenState screenState = (ScreenState) obj;
        if (!dd.a_2.e(this.items, screenState.items))
            return false;
        if (!dd.a_2.e(this.calendarState, screenState.calendarState))
            return false;
        return dd.a_2.e(this.scrollToIndex, screenState.scrollToIndex) &&
                dd.a_2.e(this.emptyState, screenState.emptyState) &&
                this.showClearFilterLink == screenState.showClearFilterLink;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying the running value by 31 before adding the next. A
        // null calendarState, scrollToIndex or emptyState contributes 0, matching equals, which
        // treats two nulls as equal.
        int iHashCode = this.items.hashCode() * 31;
        CalendarState calendarState = this.calendarState;
        int iHashCode2 = (iHashCode + (calendarState == null ? 0 : calendarState.hashCode())) * 31;
        Integer num = this.scrollToIndex;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.emptyState;
        return Boolean.hashCode(this.showClearFilterLink) + ((iHashCode3 + (num2 != null ? num2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreenState(items=");
        sb.append(this.items);
        sb.append(", calendarState=");
        sb.append(this.calendarState);
        sb.append(", scrollToIndex=");
        sb.append(this.scrollToIndex);
        sb.append(", emptyState=");
        sb.append(this.emptyState);
        sb.append(", showClearFilterLink=");
        return unnamed.ToStringHelper.appendTail(sb, this.showClearFilterLink, ")");
    }
}
