/*
 * Value object for a spacer entry in the schedule list: a required key and a height in dp.
 * Equality and hashing use both fields.
 */
package com.selterex.app.compose.screen.schedule;

import androidx.compose.foundation.text.i0_2;

import dimension.DpUtils;
import lang.Checks;

public final class SpacerItem implements ScheduleItem {
  public final String key;
  public final float height;

  /**
   * A null key is rejected through Checks, while height is stored as given.
   */
  public SpacerItem(String str, float f) {
    Checks.checkParameterNotNull(str, "key");
    this.key = str;
    this.height = f;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SpacerItem)) {
      return false;
    }
    SpacerItem spacerItem = (SpacerItem) obj;
    String str = spacerItem.key;
    if (!Checks.areEqual(this.key, str)) {
      return false;
    }
    float f = this.height;
    float f2 = spacerItem.height;
    // The heights are compared with DpUtils.equalsDp instead of the float == operator.
    return DpUtils.equalsDp(f, f2);
  }

  @Override
  public final String getKey() {
    return this.key;
  }

  @Override
  public final int hashCode() {
    // Example: key "a" has hash 97, so 97 * 31 = 3007, and Float.hashCode(height) is added to
    // that.
    int lengthbefore = this.key.hashCode() * 31;
    return Float.hashCode(this.height) + lengthbefore;
  }

  @Override
  public final String toString() {
    // Gives, for example, Spacer(key=..., height=...), with the height formatted by DpUtils.
    String height = DpUtils.toStringDp(this.height);
    return i0_2.o(new StringBuilder("Spacer(key="), this.key, ", height=", height, ")");
  }
}
