/*
 * Header that names a label and two teams under a key chosen by the caller, compared by value.
 * Unlike PowerPlayHeader, it implements no matchup interface.
 */
package com.selterex.app.compose.screen.game.matchup;

import java.util.Objects;

public final class TeamHeader {

  public final String key;
  public final String label;
  public final String homeName;
  public final String awayName;

  public TeamHeader(String key, String label, String homeName, String awayName) {
    // The key comes from the caller, so separate headers can be told apart by their keys.
    this.key = key;
    this.label = label;
    this.homeName = homeName;
    this.awayName = awayName;
  }

  @Override
  public int hashCode() {
    // Same factor-31 fold as PowerPlayHeader over key, label, homeName and awayName, and all four
    // must be non-null.
    return (this.homeName.hashCode() + (this.label.hashCode() + this.key.hashCode() * 31) * 31)
        * 31 + this.awayName.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TeamHeader)) {
      return false;
    } else {
      TeamHeader header = (TeamHeader) other;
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
