/*
 * Header entry in the stat list that carries a label and the two team names. Its key is fixed as
 * "pp-header".
 */
package com.selterex.app.compose.screen.game.matchup;

import java.util.Objects;

public final class PowerPlayHeader implements StatItem {

  public final String key;
  public final String label;
  public final String homeName;
  public final String awayName;

  public PowerPlayHeader(String label, String homeName, String awayName) {
    // Every instance shares this key, so equality and hashing in effect turn on the label and the
    // two names.
    this.key = "pp-header";
    this.label = label;
    this.homeName = homeName;
    this.awayName = awayName;
  }

  @Override
  public int hashCode() {
    // Hashes key, label, homeName and then awayName with a factor of 31. All four are
    // dereferenced, so none may be null.
    return (this.homeName.hashCode() + (this.label.hashCode() + this.key.hashCode() * 31) * 31)
        * 31 + this.awayName.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PowerPlayHeader)) {
      return false;
    } else {
      PowerPlayHeader header = (PowerPlayHeader) other;
      if (!Objects.equals(this.key, header.key)) {
        return false;
      } else if (!Objects.equals(this.label, header.label)) {
        return false;
      } else if (!Objects.equals(this.homeName, header.homeName)) {
        return false;
      } else {
        return Objects.equals(this.awayName, header.awayName);
      }
    }
  }

  @Override
  public String toString() {
    return "Header(key=" + this.key + ", label=" + this.label + ", homeName=" + this.homeName + ", awayName=" + this.awayName + ")";
  }
}
