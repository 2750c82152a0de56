/*
 * order passes orderStr to StatsOrder.from on every read; secondary is true only when rowType is
 * "s".
 */
@file:JvmName("TeamGameStatsKt")

package com.selterex.domain.model.stats.game

import com.selterex.domain.model.stats.StatsOrder

val TeamGameStat.order: StatsOrder
  get() = StatsOrder.from(orderStr)

val TeamGameStat.secondary: Boolean
  get() = rowType == "s"
