/*
 * List entry for the teams-on-bye line: a label plus a key that is the same fixed string for every
 * instance, with equality and hashing over both.
 */
package com.selterex.app.compose.screen.schedule;

import lang.Checks;
import unnamed.ComposeNodeUtils;

public final class TeamsOnByeItem implements ScheduleItem {
  public final String label;
  public final String key;

  public TeamsOnByeItem(String str) {
    this.label = str;
    // Every instance gets this key, so items with different labels share getKey() yet are not
    // equal.
    this.key = "teams-on-bye";
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TeamsOnByeItem)) {
      return false;
    }
    TeamsOnByeItem teamsOnByeItem = (TeamsOnByeItem) obj;
    String str = teamsOnByeItem.label;
    if (!Checks.areEqual(this.label, str)) {
      return false;
    }
    String str2 = this.key;
    // The key fields always match between instances, so the label decides equality.
    return Checks.areEqual(str2, teamsOnByeItem.key);
  }

  @Override
  public final String getKey() {
    return this.key;
  }

  @Override
  public final int hashCode() {
    int lengthbefore = this.label.hashCode() * 31;
    // Combined as 31 times the label hash plus the key hash, which matches the fields that equals
    // compares.
    return this.key.hashCode() + lengthbefore;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("TeamsOnBye(label=");
    // Gives TeamsOnBye(label=..., key=teams-on-bye).
    return ComposeNodeUtils.appendAndBuild(sb.append(this.label).append(", key="), this.key, ")");
  }
}
