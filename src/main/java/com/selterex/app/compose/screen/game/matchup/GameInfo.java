/*
 * Value holder for the game-info entry of the matchup list: a fixed key of "info" plus venue,
 * broadcast and weather details and a flag, each of which may be null except the key and the flag.
 * Equality, hashing and toString cover every field.
 */
package com.selterex.app.compose.screen.game.matchup;

import java.util.Objects;

public final class GameInfo implements MatchupItem {

  public final String key;
  public final String stadium;
  public final String bowl;
  public final Weather2 weather;
  public final String tv;
  public final String radio;
  public final boolean wnbaCommCup;

  public GameInfo(String stadium, String bowl, Weather2 weather, String tv, String radio, boolean wnbaCommCup) {
    // The key is the same for every instance, so it never tells two GameInfo values apart.
    this.key = "info";
    this.stadium = stadium;
    this.bowl = bowl;
    this.weather = weather;
    this.tv = tv;
    this.radio = radio;
    this.wnbaCommCup = wnbaCommCup;
  }

  @Override
  public int hashCode() {
    // Folds each field with a factor of 31 and counts a null as 0. With every optional field null
    // and the flag false, the hash is "info".hashCode() times 31 to the sixth power, plus 1237.
    int result = this.key.hashCode() * 31;
    result = (result + (this.stadium == null ? 0 : this.stadium.hashCode())) * 31;
    result = (result + (this.bowl == null ? 0 : this.bowl.hashCode())) * 31;
    result = (result + (this.weather == null ? 0 : this.weather.hashCode())) * 31;
    result = (result + (this.tv == null ? 0 : this.tv.hashCode())) * 31;
    result = (result + (this.radio != null ? this.radio.hashCode() : 0)) * 31;
    return Boolean.hashCode(this.wnbaCommCup) + result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GameInfo)) {
      return false;
    } else {
      GameInfo info = (GameInfo) other;
      // Fields are compared in declaration order with the null-safe Objects.equals, so two null
      // stadiums count as equal.
      if (!Objects.equals(this.key, info.key)) {
        return false;
      } else if (!Objects.equals(this.stadium, info.stadium)) {
        return false;
      } else if (!Objects.equals(this.bowl, info.bowl)) {
        return false;
      } else if (!Objects.equals(this.weather, info.weather)) {
        return false;
      } else if (!Objects.equals(this.tv, info.tv)) {
        return false;
      } else if (!Objects.equals(this.radio, info.radio)) {
        return false;
      } else {
        return this.wnbaCommCup == info.wnbaCommCup;
      }
    }
  }

  @Override
  public String toString() {
    return "Info(key=" + this.key + ", stadium=" + this.stadium + ", bowl=" + this.bowl + ", weather=" + this.weather + ", tv=" + this.tv + ", radio=" + this.radio + ", wnbaCommCup=" + this.wnbaCommCup + ")";
  }
}
