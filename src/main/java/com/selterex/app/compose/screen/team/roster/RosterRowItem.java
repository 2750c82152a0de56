/*
 * Immutable roster row: a required player name plus an optional position, jersey and headshot URL.
 * RosterRow draws the name and then a subtitle from jersey and position. It draws the headshot
 * image only when headshots are enabled, passing "" for a null URL.
 */
package com.selterex.app.compose.screen.team.roster;

import kotlininternal.Intrinsics;

public final class RosterRowItem {
  public final String headshotUrl;
  public final String jersey;
  public final String playerName;
  public final String position;

  /**
   * Only playerName is null-checked; the other three may be null. equals matches a null only with
   * a null, and hashCode counts a null as 0.
   */
  public RosterRowItem(String playerName, String position, String jersey, String headshotUrl) {
    Intrinsics.checkNotNullParameter(playerName, "playerName");
    this.playerName = playerName;
    this.position = position;
    this.jersey = jersey;
    this.headshotUrl = headshotUrl;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RosterRowItem)) return false;
    RosterRowItem otherItem = (RosterRowItem) other;
    if (!Intrinsics.areEqual(this.playerName, otherItem.playerName)) return false;
    if (!Intrinsics.areEqual(this.position, otherItem.position)) return false;
    if (!Intrinsics.areEqual(this.jersey, otherItem.jersey)) return false;
    if (!Intrinsics.areEqual(this.headshotUrl, otherItem.headshotUrl)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in constructor order: ((name*31 + position)*31 + jersey)*31 +
    // headshotUrl.
    int hash = this.playerName.hashCode() * 31;
    String positionHash = this.position;
    int hash2 = (hash + (positionHash == null ? 0 : positionHash.hashCode())) * 31;
    String jerseyHash = this.jersey;
    int hash3 = (hash2 + (jerseyHash == null ? 0 : jerseyHash.hashCode())) * 31;
    String headshotUrlHash = this.headshotUrl;
    return hash3 + (headshotUrlHash == null ? 0 : headshotUrlHash.hashCode());
  }

  @Override
  public final String toString() {
    // The text begins with Row( rather than the class name, and appendAndClose adds the URL and
    // the closing parenthesis.
    StringBuilder sb = new StringBuilder("Row(playerName=");
    sb.append(this.playerName).append(", position=").append(this.position).append(", jersey=").append(this.jersey).append(", headshotUrl=");
    return unnamed.ComposeNodeUtils.appendAndClose(sb, this.headshotUrl, ")");
  }
}
