/*
 * Value type with final fields for a game screen, implementing ScreenState. It holds an alarm
 * state, an optional ticket link, refreshing and collapsed flags, and two tap handlers. Instances
 * are replaced rather than changed: copy$default builds a new one from an existing state plus
 * overrides. equals and hashCode cover all six fields, so two states count as equal only when they
 * hold handler objects that Checks.areEqual accepts.
 */
package app.ui.state;

import callback.ContextProvider;
import runtime.Checks;
import unnamed.ComposeNodeUtils;

public final class GameState implements ScreenState {
    public final AlarmState alarmState;
    public final String ticketUrl;
    public final boolean refreshing;
    public final boolean collapsed;
    public final ContextProvider onTicketTap;
    public final ContextProvider onShareTap;

    public GameState(
            AlarmState alarmState,
            String ticketUrl,
            boolean refreshing,
            boolean collapsed,
            ContextProvider onTicketTap,
            ContextProvider onShareTap
    ) {
        this.alarmState = alarmState;
        this.ticketUrl = ticketUrl;
        this.refreshing = refreshing;
        this.collapsed = collapsed;
        this.onTicketTap = onTicketTap;
        this.onShareTap = onShareTap;
    }

    // Fields whose bit is not set in the mask are not taken from the source state
    public static GameState copy$default(
            GameState gameState,
            AlarmState alarmState,
            boolean refreshing,
            boolean collapsed,
            int mask
    ) {
        if ((mask & 1) != 0) {
            alarmState = gameState.alarmState;
        }
        // ticketUrl has no parameter, so without bit 2 the copy's link is null.
        String newTicketUrl = null;
        if ((mask & 2) != 0) {
            newTicketUrl = gameState.ticketUrl;
        }
        if ((mask & 4) != 0) {
            refreshing = gameState.refreshing;
        }
        boolean newRefreshing = refreshing;
        if ((mask & 8) != 0) {
            collapsed = gameState.collapsed;
        }
        boolean newCollapsed = collapsed;
        // Both handlers also lack parameters, so bits 16 and 32 are their only source; otherwise
        // null reaches checkNotNullParameter below.
        ContextProvider newOnTicketTap = null;
        if ((mask & 16) != 0) {
            newOnTicketTap = gameState.onTicketTap;
        }
        ContextProvider newOnShareTap = null;
        if ((mask & 32) != 0) {
            newOnShareTap = gameState.onShareTap;
        }
        Checks.checkNotNullParameter(newOnTicketTap, "onTicketTap");
        Checks.checkNotNullParameter(newOnShareTap, "onShareTap");
        return new GameState(alarmState, newTicketUrl, newRefreshing, newCollapsed, newOnTicketTap, newOnShareTap);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameState)) {
            return false;
        }
        GameState gameState = (GameState) obj;
        if (!Checks.areEqual(this.alarmState, gameState.alarmState))
            return false;
        if (!Checks.areEqual(this.ticketUrl, gameState.ticketUrl))
            return false;
        if (this.refreshing != gameState.refreshing)
            return false;
        if (this.collapsed != gameState.collapsed)
            return false;
        if (!Checks.areEqual(this.onTicketTap, gameState.onTicketTap))
            return false;
        return Checks.areEqual(this.onShareTap, gameState.onShareTap);
    }

    @Override
    public int hashCode() {
        // alarmState and ticketUrl may be null and then add 0; the two handlers have hashCode
        // called directly, so they must be non-null here.
        int hashCode = (this.alarmState == null ? 0 : this.alarmState.hashCode()) * 31;
        String str = this.ticketUrl;
        int combined = ComposeNodeUtils.combineBoolean(this.collapsed, ComposeNodeUtils.combineBoolean(this.refreshing, (hashCode + (str != null ? str.hashCode() : 0)) * 31, 31), 31);
        return ((this.onTicketTap.hashCode() + combined) * 31) + this.onShareTap.hashCode();
    }

    @Override
    public String toString() {
        // Printed under the label Game, not the class name.
        return "Game(alarmState=" + this.alarmState + ", ticketUrl=" + this.ticketUrl + ", refreshing=" + this.refreshing + ", collapsed=" + this.collapsed + ", onTicketTap=" + this.onTicketTap + ", onShareTap=" + this.onShareTap + ")";
    }
}
