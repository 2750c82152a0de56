/*
 * Immutable value for the player-stats tab: the table's state plus an optional empty-state
 * resource id. TeamPlayerStatsContent composes EmptyTextResource with that id when it is non-null,
 * and composes the table only when it is null. So the table state goes unused whenever a message
 * is set.
 */
package com.selterex.app.compose.screen.team.playerstats;

import com.selterex.app.compose.component.stats.ScrollableTableState;

import kotlininternal.Intrinsics;

public final class TeamPlayerStatsState {
  public final Integer emptyState;
  public final ScrollableTableState scrollableTableState;

  public TeamPlayerStatsState(ScrollableTableState scrollableTableState, Integer emptyState) {
    this.scrollableTableState = scrollableTableState;
    this.emptyState = emptyState;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TeamPlayerStatsState)) return false;
    TeamPlayerStatsState otherState = (TeamPlayerStatsState) other;
    if (!Intrinsics.areEqual(this.scrollableTableState, otherState.scrollableTableState)) return false;
    if (!Intrinsics.areEqual(this.emptyState, otherState.emptyState)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the same two fields as equals: the table hash times 31 plus emptyState's hash, with a
    // null emptyState adding 0.
    int hash = this.scrollableTableState.hashCode() * 31;
    Integer emptyStateHash = this.emptyState;
    return hash + (emptyStateHash == null ? 0 : emptyStateHash.hashCode());
  }

  @Override
  public final String toString() {
    return "TeamPlayerStatsState(scrollableTableState=" + this.scrollableTableState + ", emptyState=" + this.emptyState + ")";
  }
}
