/*
 * Title, home and away strings for one record line, as produced by
 * GameMatchupViewModel.buildRecord, with value equality.
 */
package com.selterex.app.compose.screen.game.matchup;

import java.util.Objects;

public final class MatchupRecord {

  public final String title;
  public final String home;
  public final String away;

  public MatchupRecord(String title, String home, String away) {
    this.title = title;
    this.home = home;
    this.away = away;
  }

  @Override
  public int hashCode() {
    // Hashes title, home and away in that order with a factor of 31. buildRecord substitutes "-"
    // for a null side, so records built there never hand a null side to these direct hashCode
    // calls.
    return (this.home.hashCode() + this.title.hashCode() * 31) * 31 + this.away.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MatchupRecord)) {
      return false;
    } else {
      MatchupRecord record = (MatchupRecord) other;
      if (!Objects.equals(this.title, record.title)) {
        return false;
      } else if (!Objects.equals(this.home, record.home)) {
        return false;
      } else {
        return Objects.equals(this.away, record.away);
      }
    }
  }

  @Override
  public String toString() {
    return "Record(title=" + this.title + ", home=" + this.home + ", away=" + this.away + ")";
  }
}
