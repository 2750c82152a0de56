/*
 * Immutable roster tab state: the row list, whether rows show headshots, and an optional
 * empty-state resource id. TeamRosterScreen shows EmptyTextResource when the id is non-null, and
 * otherwise passes the whole state to RosterTabContent.
 */
package com.selterex.app.compose.screen.team.roster;

import kotlininternal.Intrinsics;

import lists.BarItemList;

public final class RosterState {
  public final Integer emptyState;
  public final boolean showHeadshots;
  public final BarItemList rows;

  /**
   * Arguments come in the order emptyState, rows, showHeadshots, while equals, hashCode and
   * toString use rows, showHeadshots, emptyState. Only rows is null-checked.
   */
  public RosterState(Integer emptyState, BarItemList rows, boolean showHeadshots) {
    Intrinsics.checkNotNullParameter(rows, "rows");
    this.rows = rows;
    this.showHeadshots = showHeadshots;
    this.emptyState = emptyState;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RosterState)) return false;
    RosterState otherState = (RosterState) other;
    if (!Intrinsics.areEqual(this.rows, otherState.rows)) return false;
    if (this.showHeadshots != otherState.showHeadshots) return false;
    if (!Intrinsics.areEqual(this.emptyState, otherState.emptyState)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = this.rows.hashCode() * 31;
    // showHeadshots enters through ComposeNodeUtils.hashBoolean with the running hash and 31, and
    // then emptyState's hash is added, with a null adding 0.
    int showHeadshotsHash = unnamed.ComposeNodeUtils.hashBoolean(this.showHeadshots, hash, 31);
    Integer emptyStateHash = this.emptyState;
    return showHeadshotsHash + (emptyStateHash == null ? 0 : emptyStateHash.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("RosterState(rows=");
    sb.append(this.rows).append(", showHeadshots=").append(this.showHeadshots).append(", emptyState=");
    return com.google.android.gms.internal.ads.a_2.m(sb, this.emptyState, ")");
  }
}
