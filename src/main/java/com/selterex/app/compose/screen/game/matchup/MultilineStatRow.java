/*
 * Stat row returned by GameMatchupViewModel.buildStatRow, holding a key, a label, home and away
 * cells and a multiline flag, compared by value.
 */
package com.selterex.app.compose.screen.game.matchup;

import com.selterex.app.compose.component.table.TableRowStat;

import java.util.Objects;

public final class MultilineStatRow implements StatItem {

  public final String key;
  public final String label;
  public final TableRowStat homeStat;
  public final TableRowStat awayStat;
  public final boolean multiline;

  /**
   * The stat cells come first, then key, label and flag, which matches how buildStatRow calls this
   * constructor.
   */
  public MultilineStatRow(TableRowStat homeStat, TableRowStat awayStat, String key, String label,
      boolean multiline) {
    this.key = key;
    this.label = label;
    this.homeStat = homeStat;
    this.awayStat = awayStat;
    this.multiline = multiline;
  }

  @Override
  public int hashCode() {
    // Folds key, label, homeStat and awayStat with a factor of 31 and adds the flag last. The four
    // non-flag fields must be non-null, since their hashCode is called directly.
    return Boolean.hashCode(this.multiline) + (this.awayStat.hashCode()
        + (this.homeStat.hashCode() + (this.label.hashCode() + this.key.hashCode()
        * 31) * 31) * 31) * 31;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MultilineStatRow)) {
      return false;
    } else {
      MultilineStatRow row = (MultilineStatRow) other;
      // Compares the fields in declaration order with Objects.equals and checks the flag last.
      if (!Objects.equals(this.key, row.key)) {
        return false;
      } else if (!Objects.equals(this.label, row.label)) {
        return false;
      } else if (!Objects.equals(this.homeStat, row.homeStat)) {
        return false;
      } else if (!Objects.equals(this.awayStat, row.awayStat)) {
        return false;
      } else {
        return this.multiline == row.multiline;
      }
    }
  }

  @Override
  public String toString() {
    return "Row(key=" + this.key + ", label=" + this.label + ", homeStat=" + this.homeStat + ", awayStat=" + this.awayStat + ", multiline=" + this.multiline + ")";
  }
}
