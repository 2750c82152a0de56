/*
 * showOrder is true only when orderPlayers equals 1; null or any other value gives false.
 */
@file:JvmName("PlayerGameStatsKt")

package com.selterex.domain.model.stats.game

val PlayerGameStatSection.showOrder: Boolean
  get() = orderPlayers == 1
