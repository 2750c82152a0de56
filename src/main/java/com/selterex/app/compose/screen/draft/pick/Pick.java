/*
 * Describes one draft selection: the team name with an optional logo resource id, an optional
 * source team name, the selected Player2 and an optional summary. equals compares all five fields,
 * and hashCode folds them in declaration order with multiplier 31.
 */
package com.selterex.app.compose.screen.draft.pick;

public final class Pick {
  public final String teamName;
  /**
   * When this is null, PickDetails draws teamName as text instead of a logo.
   */
  public final Integer teamLogoResource;
  public final String fromTeamName;
  public final Player2 player;
  /**
   * PickDetails shows this only when it is non-null and i_2.K0 returns false for it.
   */
  public final String summary;

  public Pick(String teamName, Integer teamLogoResource, String fromTeamName, Player2 player, String summary) {
    this.teamName = teamName;
    this.teamLogoResource = teamLogoResource;
    this.fromTeamName = fromTeamName;
    this.player = player;
    this.summary = summary;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Pick)) {
      return false;
    }
    Pick pick = (Pick) obj;
    if (!dd.a_2.e(this.teamName, pick.teamName)) {
      return false;
    }
    if (!dd.a_2.e(this.teamLogoResource, pick.teamLogoResource)) {
      return false;
    }
    if (!dd.a_2.e(this.fromTeamName, pick.fromTeamName)) {
      return false;
    }
    if (!dd.a_2.e(this.player, pick.player)) {
      return false;
    }
    if (!dd.a_2.e(this.summary, pick.summary)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hash is ((((teamName*31 + logo)*31 + fromTeam)*31 + player)*31) + summary. A null logo,
    // fromTeamName or summary adds 0, but teamName and player are dereferenced directly, so a null
    // there throws NullPointerException.
    int result = this.teamName.hashCode() * 31;
    Integer logo = this.teamLogoResource;
    int result2 = (result + (logo == null ? 0 : logo.hashCode())) * 31;
    String fromTeam = this.fromTeamName;
    int result3 = (this.player.hashCode() + ((result2 + (fromTeam == null ? 0 : fromTeam.hashCode())) * 31)) * 31;
    String summary = this.summary;
    return result3 + (summary != null ? summary.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Pick(teamName=");
    sb.append(this.teamName);
    sb.append(", teamLogoResource=");
    sb.append(this.teamLogoResource);
    sb.append(", fromTeamName=");
    sb.append(this.fromTeamName);
    sb.append(", player=");
    sb.append(this.player);
    sb.append(", summary=");
    return unnamed.ComposeNodeUtils.finishToString(sb, this.summary, ")");
  }
}
