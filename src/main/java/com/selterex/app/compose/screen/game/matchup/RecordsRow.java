/*
 * List entry with the fixed key "records" that pairs a BarItemList of records with the home and
 * away team names. Value equality covers all four fields.
 */
package com.selterex.app.compose.screen.game.matchup;

import chart.BarItemList;

import java.util.Objects;

public final class RecordsRow implements MatchupItem {

  public final String key;
  public final BarItemList records;
  public final String homeName;
  public final String awayName;

  public RecordsRow(String homeName, String awayName, BarItemList records) {
    // Constant key shared by every RecordsRow.
    this.key = "records";
    this.records = records;
    this.homeName = homeName;
    this.awayName = awayName;
  }

  @Override
  public int hashCode() {
    // Hashes key, records, homeName and awayName in the same order that equals checks them. None
    // of the four may be null, because each is dereferenced.
    return ((this.records.hashCode() + this.key.hashCode() * 31) * 31 + this.homeName.hashCode())
        * 31 + this.awayName.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RecordsRow)) {
      return false;
    } else {
      RecordsRow row = (RecordsRow) other;
      if (!Objects.equals(this.key, row.key)) {
        return false;
      } else if (!Objects.equals(this.records, row.records)) {
        return false;
      } else if (!Objects.equals(this.homeName, row.homeName)) {
        return false;
      } else {
        return Objects.equals(this.awayName, row.awayName);
      }
    }
  }

  @Override
  public String toString() {
    return "Records(key=" + this.key + ", records=" + this.records + ", homeName=" + this.homeName + ", awayName=" + this.awayName + ")";
  }
}
