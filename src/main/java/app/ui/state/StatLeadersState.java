/*
 * Value type with final fields for a stat leaders screen, holding a segmented button state,
 * refreshing and show-filter flags, a toggle callback and a filter-tap handler. Equality and
 * hashing cover all five fields in declaration order. A new instance holding different callback
 * objects is unequal unless Checks.areEqual accepts them, even when the displayed values match.
 */
package app.ui.state;

import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState;
import callback.AdEventCallback;
import callback.ContextProvider;
import runtime.Checks;
import unnamed.ComposeNodeUtils;

public final class StatLeadersState implements ScreenState {
    public final SegmentedButtonState segmentedButtonState;
    public final boolean refreshing;
    public final boolean showFilter;
    public final AdEventCallback onToggleTap;
    public final ContextProvider onShowFilterTap;

    public StatLeadersState(
            SegmentedButtonState segmentedButtonState,
            boolean refreshing,
            boolean showFilter,
            AdEventCallback onToggleTap,
            ContextProvider onShowFilterTap
    ) {
        this.segmentedButtonState = segmentedButtonState;
        this.refreshing = refreshing;
        this.showFilter = showFilter;
        this.onToggleTap = onToggleTap;
        this.onShowFilterTap = onShowFilterTap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof StatLeadersState))
            return false;
        StatLeadersState state = (StatLeadersState) obj;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!Checks.areEqual(segmentedButtonState, state.segmentedButtonState))
            return false;
        if (refreshing != state.refreshing)
            return false;
        if (showFilter != state.showFilter)
            return false;
        if (!Checks.areEqual(onToggleTap, state.onToggleTap))
            return false;
        return Checks.areEqual(onShowFilterTap, state.onShowFilterTap);
    }

    @Override
    public int hashCode() {
        // segmentedButtonState, onToggleTap and onShowFilterTap all have hashCode called directly,
        // so none may be null when hashing. The two flags are chained through combineBoolean, with
        // the running value and 31 passed at each step.
        int combined = ComposeNodeUtils.combineBoolean(this.showFilter, ComposeNodeUtils.combineBoolean(this.refreshing, this.segmentedButtonState.hashCode() * 31, 31), 31);
        return ((this.onToggleTap.hashCode() + combined) * 31) + this.onShowFilterTap.hashCode();
    }

    @Override
    public String toString() {
        return "StatLeaders(segmentedButtonState=" + this.segmentedButtonState + ", refreshing=" + this.refreshing + ", showFilter=" + this.showFilter + ", onToggleTap=" + this.onToggleTap + ", onShowFilterTap=" + this.onShowFilterTap + ")";
    }
}
