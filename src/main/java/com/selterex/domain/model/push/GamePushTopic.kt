/*
 * Game notification topic prefixes, each with a team counterpart; start topics also map to their
 * minute offsets.
 */
package com.selterex.domain.model.push

enum class GamePushTopic(val key: String) {
  Score("game_scores_"),
  End("game_end_"),

  Period("game_period_"),
  Overtime("game_ot_"),
  Close("game_close_"),
  LeadChange("game_lead_"),
  RedZone("game_redzone_"),

  Start0("game_start_0_"),
  Start10("game_start_10_"),
  Start30("game_start_30_"),
  Start60("game_start_60_"),
  ;

  /**
   * For example, "game_ot_" becomes "team_ot_".
   */
  val teamKey: String get() = key.replace("game_", "team_")

  companion object {
    val startMinutes = listOf(
      Start0 to 0,
      Start10 to 10,
      Start30 to 30,
      Start60 to 60,
    )
  }
}
