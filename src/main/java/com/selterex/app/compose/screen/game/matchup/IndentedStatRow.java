/*
 * Row made of a label, home and away stat cells and an indent flag, with final fields and value
 * equality over all five of them.
 */
package com.selterex.app.compose.screen.game.matchup;

import com.selterex.app.compose.component.table.TableRowStat;

import java.util.Objects;

public final class IndentedStatRow {

  public final String key;
  public final String label;
  public final boolean indent;
  public final TableRowStat homeStat;
  public final TableRowStat awayStat;

  /**
   * The constructor takes the two stat cells first, unlike the field order, so argument order has
   * to be checked at each call site.
   */
  public IndentedStatRow(TableRowStat homeStat, TableRowStat awayStat, String key, String label,
      boolean indent) {
    this.key = key;
    this.label = label;
    this.indent = indent;
    this.homeStat = homeStat;
    this.awayStat = awayStat;
  }

  @Override
  public int hashCode() {
    // Combines key, label, indent, homeStat and awayStat with a factor of 31. Every field except
    // indent has hashCode called on it directly, so a null there throws NullPointerException, even
    // though equals would accept it.
    return this.awayStat.hashCode()
        + (this.homeStat.hashCode() + (Boolean.hashCode(this.indent) + (this.label.hashCode()
        + this.key.hashCode() * 31) * 31) * 31)
        * 31;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof IndentedStatRow)) {
      return false;
    } else {
      IndentedStatRow row = (IndentedStatRow) other;
      if (!Objects.equals(this.key, row.key)) {
        return false;
      } else if (!Objects.equals(this.label, row.label)) {
        return false;
      } else if (this.indent != row.indent) {
        return false;
      } else if (!Objects.equals(this.homeStat, row.homeStat)) {
        return false;
      } else {
        return Objects.equals(this.awayStat, row.awayStat);
      }
    }
  }

  @Override
  public String toString() {
    return "Row(key=" + this.key + ", label=" + this.label + ", indent=" + this.indent + ", homeStat=" + this.homeStat + ", awayStat=" + this.awayStat + ")";
  }
}
