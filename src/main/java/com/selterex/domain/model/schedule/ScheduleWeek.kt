/*
 * Describes one schedule week, its game time span, and derived local dates, short label and id.
 */
package com.selterex.domain.model.schedule

import com.selterex.domain.ext.toLocalDateTime
import com.selterex.domain.model.game.GameType
import com.selterex.domain.model.league.Week
import java.time.Instant
import java.time.LocalDateTime

data class ScheduleWeek(
  val number: Int,
  val gameType: GameType,
  val name: String,
  val firstGameStart: Instant,
  val lastGameStart: Instant,
) {
  companion object {
    /**
     * Both instants are taken once, when the companion initializes.
     */
    val Empty = ScheduleWeek(1, GameType.Regular, "Week 1", Instant.now(), Instant.now())
  }

  val firstGameStartDate: LocalDateTime = firstGameStart.toLocalDateTime()
  val lastGameStartDate: LocalDateTime = lastGameStart.toLocalDateTime()
  /**
   * Drops the ten-character "Preseason " prefix, so "Preseason Week 2" shows "Pre Week 2".
   */
  val displayShort: String get() = if (name.startsWith("Preseason")) "Pre " + name.substring(10) else name
  val weekId: String get() = Week.weekId(gameType, number)
}
