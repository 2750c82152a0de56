/*
 * Weather description and Integer icon held by GameInfo, compared and hashed by value, with either
 * field allowed to be null.
 */
package com.selterex.app.compose.screen.game.matchup;

import java.util.Objects;

public final class Weather2 {

  public final String description;
  public final Integer icon;

  public Weather2(String description, Integer icon) {
    this.description = description;
    this.icon = icon;
  }

  @Override
  public int hashCode() {
    String description = this.description;
    // A null counts as 0, so a weather with both fields null hashes to 0, and one with only icon 5
    // set hashes to 5.
    int hashCode = (description == null ? 0 : description.hashCode()) * 31;
    Integer icon = this.icon;
    return hashCode + (icon != null ? icon.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Weather2)) {
      return false;
    } else {
      Weather2 weather = (Weather2) other;
      // Objects.equals treats two null descriptions, or two null icons, as equal.
      if (!Objects.equals(this.description, weather.description)) {
        return false;
      } else {
        return Objects.equals(this.icon, weather.icon);
      }
    }
  }

  @Override
  public String toString() {
    return "Weather(description=" + this.description + ", icon=" + this.icon + ")";
  }
}
