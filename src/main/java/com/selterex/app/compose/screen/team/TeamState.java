/*
 * Immutable UI state for the team screen: the top bar state, whose tabs drive the tab row, and the
 * debug text passed to the banner ad. Equality and hashing cover both fields, so instances compare
 * by value.
 */
package com.selterex.app.compose.screen.team;

import dd.Checks;

import app.ui.state.TeamTopBarState;

public final class TeamState {
    public final String debugText;
    public final TeamTopBarState topBarState;

    /**
     * Only debugText is null-checked; topBarState is stored as given.
     */
    public TeamState(TeamTopBarState topBarState, String debugText) {
        Checks.checkNotNullParameter(debugText, "debugText");
        this.topBarState = topBarState;
        this.debugText = debugText;
    }

    // Replaces the top bar state and keeps the current debug text.
    public static TeamState copy$default(TeamState teamState, TeamTopBarState topBarState) {
        String str = teamState.debugText;
        teamState.getClass();
        Checks.checkNotNullParameter(str, "debugText");
        return new TeamState(topBarState, str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamState)) {
            return false;
        }
        TeamState teamState = (TeamState) other;
        if (Checks.areEqual(this.topBarState, teamState.topBarState) && Checks.areEqual(this.debugText, teamState.debugText)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // topBarState's hash times 31 plus debugText's hash; for example, hashes 1 and 2 give 1 *
        // 31 + 2 = 33.
        return this.debugText.hashCode() + (this.topBarState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TeamState(topBarState=" + this.topBarState + ", debugText=" + this.debugText + ")";
    }
}
