/*
 * Betting row for one team, carrying spread, total and money line strings together with their
 * odds, compared by value. Key and teamName must be non-null for hashing, while each of the five
 * betting values may be null.
 */
package com.selterex.app.compose.screen.game.matchup;

import java.util.Objects;

public final class SpreadRow implements BettingItem {

  public final String key;
  public final String teamName;
  public final String spread;
  public final String spreadOdds;
  public final String total;
  public final String totalOdds;
  public final String moneyLine;

  /**
   * All seven parameters are strings in field order, so swapping two arguments still compiles and
   * goes unnoticed.
   */
  public SpreadRow(String key, String teamName, String spread, String spreadOdds, String total,
      String totalOdds, String moneyLine) {
    this.key = key;
    this.teamName = teamName;
    this.spread = spread;
    this.spreadOdds = spreadOdds;
    this.total = total;
    this.totalOdds = totalOdds;
    this.moneyLine = moneyLine;
  }

  @Override
  public int hashCode() {
    // Key and teamName are hashed directly, and each of the five betting values counts as 0 when
    // null. Example: a row with only key and teamName set hashes to (key hash times 31 plus
    // teamName hash) times 31 to the fifth power.
    int result = this.key.hashCode() * 31;
    result = (this.teamName.hashCode() + result) * 31;
    result = (result + (this.spread == null ? 0 : this.spread.hashCode())) * 31;
    result = (result + (this.spreadOdds == null ? 0 : this.spreadOdds.hashCode())) * 31;
    result = (result + (this.total == null ? 0 : this.total.hashCode())) * 31;
    result = (result + (this.totalOdds == null ? 0 : this.totalOdds.hashCode())) * 31;
    return result + (this.moneyLine != null ? this.moneyLine.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SpreadRow)) {
      return false;
    } else {
      SpreadRow row = (SpreadRow) other;
      // Fields are compared one by one with Objects.equals, so a row with no money line equals
      // another row that also has none.
      if (!Objects.equals(this.key, row.key)) {
        return false;
      } else if (!Objects.equals(this.teamName, row.teamName)) {
        return false;
      } else if (!Objects.equals(this.spread, row.spread)) {
        return false;
      } else if (!Objects.equals(this.spreadOdds, row.spreadOdds)) {
        return false;
      } else if (!Objects.equals(this.total, row.total)) {
        return false;
      } else if (!Objects.equals(this.totalOdds, row.totalOdds)) {
        return false;
      } else {
        return Objects.equals(this.moneyLine, row.moneyLine);
      }
    }
  }

  @Override
  public String toString() {
    return "Row(key=" + this.key + ", teamName=" + this.teamName + ", spread=" + this.spread + ", spreadOdds=" + this.spreadOdds + ", total=" + this.total + ", totalOdds=" + this.totalOdds + ", moneyLine=" + this.moneyLine + ")";
  }
}
