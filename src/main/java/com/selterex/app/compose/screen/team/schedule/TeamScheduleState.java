/*
 * Immutable screen state for a team schedule. It holds an optional team color, the segmented
 * button state, the list of schedule entries, a calendar flag, an optional scroll target, optional
 * selector options and an optional empty-state value. Only items is required. The static copy
 * builds a changed state from an existing one by bit mask, and equals, hashCode and toString cover
 * all seven fields.
 */
package com.selterex.app.compose.screen.team.schedule;

import androidx.compose.ui.graphics.r_2;
import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState;
import unnamed.ComposeNodeUtils;

public final class TeamScheduleState {

    public final r_2 teamColor;

    public final SegmentedButtonState segmentedButtonState;

    /**
     * The only field checked for null, both in the constructor and in copy.
     */
    public final kotlinx.collections.immutable.ImmutableList items;
    public final boolean showingCalendar;

    public final Integer scrollToIndex;

    public final kotlinx.collections.immutable.ImmutableList selectorOptions;

    public final Integer emptyState;

    /**
     * Arguments are stored as given; apart from items, each may be null.
     */
    public TeamScheduleState(final r_2 teamColor, final SegmentedButtonState segmentedButtonState, final kotlinx.collections.immutable.ImmutableList items, final boolean showingCalendar, final Integer scrollToIndex, final kotlinx.collections.immutable.ImmutableList selectorOptions, final Integer emptyState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");

        this.teamColor = teamColor;
        this.segmentedButtonState = segmentedButtonState;
        this.items = items;
        this.showingCalendar = showingCalendar;
        this.scrollToIndex = scrollToIndex;
        this.selectorOptions = selectorOptions;
        this.emptyState = emptyState;
    }

    // Each set bit of mask keeps the state's current value; teamColor becomes null unless bit 1 is set.
    public static TeamScheduleState copy(
        TeamScheduleState state,
        SegmentedButtonState segmentedButtonState,
        kotlinx.collections.immutable.ImmutableList items,
        boolean showingCalendar,
        Integer scrollToIndex,
        kotlinx.collections.immutable.ImmutableList selectorOptions,
        Integer emptyState,
        int mask
    ) {
        // Bits are 1 teamColor, 2 segmentedButtonState, 4 items, 8 showingCalendar, 16
        // scrollToIndex, 32 selectorOptions and 64 emptyState. For example, mask 125 keeps every
        // field except segmentedButtonState, which takes the argument, and mask 127 returns an
        // equal copy.
        r_2 newTeamColor = (mask & 1) != 0 ? state.teamColor : null;
        SegmentedButtonState newSegmentedButtonState = (mask & 2) != 0 ? state.segmentedButtonState : segmentedButtonState;
        kotlinx.collections.immutable.ImmutableList newItems = (mask & 4) != 0 ? state.items : items;
        boolean newShowingCalendar = (mask & 8) != 0 ? state.showingCalendar : showingCalendar;
        Integer newScrollToIndex = (mask & 0x10) != 0 ? state.scrollToIndex : scrollToIndex;
        kotlinx.collections.immutable.ImmutableList newSelectorOptions = (mask & 0x20) != 0 ? state.selectorOptions : selectorOptions;
        Integer newEmptyState = (mask & 0x40) != 0 ? state.emptyState : emptyState;
        // items is checked after the mask is applied, so a null items argument throws only when
        // bit 4 is clear.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItems, "items");
        return new TeamScheduleState(newTeamColor, newSegmentedButtonState, newItems, newShowingCalendar, newScrollToIndex, newSelectorOptions, newEmptyState);
    }

    @Override
    public String toString() {
        return "TeamScheduleState(teamColor=" + this.teamColor + ", segmentedButtonState=" + this.segmentedButtonState + ", items=" + this.items + ", showingCalendar=" + this.showingCalendar + ", scrollToIndex=" + this.scrollToIndex + ", selectorOptions=" + this.selectorOptions + ", emptyState=" + this.emptyState + ")";
    }

    @Override
    public int hashCode() {
        // teamColor contributes Long.hashCode of its field a, or 0 when null; each later field
        // multiplies the running hash by 31 before the next one is added.
        int hash = (this.teamColor == null ? 0 : Long.hashCode(this.teamColor.a)) * 31;
        hash = (hash + (this.segmentedButtonState == null ? 0 : this.segmentedButtonState.hashCode())) * 31;
        // items is hashed without a guard because it can never be null.
        hash = (this.items.hashCode() + hash) * 31;
        // showingCalendar goes through ComposeNodeUtils.hashBoolean with the running hash and 31.
        hash = ComposeNodeUtils.hashBoolean(this.showingCalendar, hash, 31);
        hash = (hash + (this.scrollToIndex == null ? 0 : this.scrollToIndex.hashCode())) * 31;
        hash = (hash + (this.selectorOptions == null ? 0 : this.selectorOptions.hashCode())) * 31;
        return hash + (this.emptyState != null ? this.emptyState.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order with areEqual, except showingCalendar, which is
        // a primitive and uses !=.
        if (this == other) return true;
        if (!(other instanceof TeamScheduleState)) return false;

        TeamScheduleState that = (TeamScheduleState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.teamColor, that.teamColor)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.segmentedButtonState, that.segmentedButtonState)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, that.items)) return false;
        if (this.showingCalendar != that.showingCalendar) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scrollToIndex, that.scrollToIndex)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectorOptions, that.selectorOptions)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.emptyState, that.emptyState)) return false;
        return true;
    }

}
