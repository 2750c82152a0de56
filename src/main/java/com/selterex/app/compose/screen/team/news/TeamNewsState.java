/*
 * Immutable holder for the team news tab: a required item list and an optional string resource id.
 * TeamNewsContent shows that id's text when it is non-null, a blank screen when the list is empty,
 * and the list otherwise. Equality and hashing use both fields.
 */
package com.selterex.app.compose.screen.team.news;

import kotlininternal.Intrinsics;

import lists.BarItemList;

public final class TeamNewsState {
  public final BarItemList items;
  public final Integer emptyState;

  public TeamNewsState(BarItemList items, Integer emptyState) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = items;
    this.emptyState = emptyState;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TeamNewsState)) return false;
    TeamNewsState otherState = (TeamNewsState) other;
    if (!Intrinsics.areEqual(this.items, otherState.items)) return false;
    if (!Intrinsics.areEqual(this.emptyState, otherState.emptyState)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A null emptyState adds 0, so a state with no message hashes to the items' hash times 31.
    int hash = this.items.hashCode() * 31;
    Integer emptyStateHash = this.emptyState;
    return hash + (emptyStateHash == null ? 0 : emptyStateHash.hashCode());
  }

  @Override
  public final String toString() {
    return "TeamNewsState(items=" + this.items + ", emptyState=" + this.emptyState + ")";
  }
}
