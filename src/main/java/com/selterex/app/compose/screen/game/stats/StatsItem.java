/*
 * Marker interface with no members; Header, Linescore and Row implement it.
 */
package com.selterex.app.compose.screen.game.stats;

public interface StatsItem {
}
