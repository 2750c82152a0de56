/*
 * Carries the player data behind a pick: a name plus seven fields that hashCode treats as
 * nullable. PickDetails reads the headshot URL for the image. It builds its text lines from the
 * name, position, school, college year, height and weight. equals checks all eight fields in
 * declaration order, and hashCode folds them with multiplier 31.
 */
package com.selterex.app.compose.screen.draft.pick;

public final class Player2 {
  /**
   * Name is the only field that hashCode dereferences without a null check. PickDetails appends it
   * as the first text line, before any styled span.
   */
  public final String name;
  public final String position;
  public final String school;
  /**
   * A non-null value makes PickDetails emit a FadeImage ahead of the text column.
   */
  public final String headshotUrl;
  public final String height;
  public final String weight;
  public final String homeTown;
  public final String collegeYear;

  public Player2(String name, String position, String school, String headshotUrl, String height, String weight, String homeTown, String collegeYear) {
      this.name = name;
      this.position = position;
      this.school = school;
      this.headshotUrl = headshotUrl;
      this.height = height;
      this.weight = weight;
      this.homeTown = homeTown;
      this.collegeYear = collegeYear;
  }

  @Override
  public final boolean equals(Object obj) {
      if (this == obj) {
          return true;
      }
      if (!(obj instanceof Player2)) {
          return false;
      }
      Player2 player = (Player2) obj;
      if (!dd.a_2.e(this.name, player.name)) {
          return false;
      }
      if (!dd.a_2.e(this.position, player.position)) {
          return false;
      }
      if (!dd.a_2.e(this.school, player.school)) {
          return false;
      }
      if (!dd.a_2.e(this.headshotUrl, player.headshotUrl)) {
          return false;
      }
      if (!dd.a_2.e(this.height, player.height)) {
          return false;
      }
      if (!dd.a_2.e(this.weight, player.weight)) {
          return false;
      }
      if (!dd.a_2.e(this.homeTown, player.homeTown)) {
          return false;
      }
      if (!dd.a_2.e(this.collegeYear, player.collegeYear)) {
          return false;
      }
      return true;
  }

  @Override
  public final int hashCode() {
      // Starts with name*31; each later field adds its hash (0 when null) and the sum is
      // multiplied by 31, except collegeYear, which is added last without multiplying. Example: a
      // Player2 with only name set hashes to name.hashCode() * 31^7.
      int result = this.name.hashCode() * 31;
      String position = this.position;
      int result2 = (result + (position == null ? 0 : position.hashCode())) * 31;
      String school = this.school;
      int result3 = (result2 + (school == null ? 0 : school.hashCode())) * 31;
      String headshotUrl = this.headshotUrl;
      int result4 = (result3 + (headshotUrl == null ? 0 : headshotUrl.hashCode())) * 31;
      String height = this.height;
      int result5 = (result4 + (height == null ? 0 : height.hashCode())) * 31;
      String weight = this.weight;
      int result6 = (result5 + (weight == null ? 0 : weight.hashCode())) * 31;
      String homeTown = this.homeTown;
      int result7 = (result6 + (homeTown == null ? 0 : homeTown.hashCode())) * 31;
      String collegeYear = this.collegeYear;
      return result7 + (collegeYear != null ? collegeYear.hashCode() : 0);
  }

  @Override
  public final String toString() {
      // The printed prefix is "Player(". The fields follow in constructor order, and
      // finishToString closes the text with ")".
      StringBuilder sb = new StringBuilder("Player(name=");
      sb.append(this.name);
      sb.append(", position=");
      sb.append(this.position);
      sb.append(", school=");
      sb.append(this.school);
      sb.append(", headshotUrl=");
      sb.append(this.headshotUrl);
      sb.append(", height=");
      sb.append(this.height);
      sb.append(", weight=");
      sb.append(this.weight);
      sb.append(", homeTown=");
      sb.append(this.homeTown);
      sb.append(", collegeYear=");
      return unnamed.ComposeNodeUtils.finishToString(sb, this.collegeYear, ")");
  }
}
