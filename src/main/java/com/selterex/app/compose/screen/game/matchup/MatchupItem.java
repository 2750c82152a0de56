/*
 * Empty marker type with no members; StatSection implements it to count as a matchup item.
 */
package com.selterex.app.compose.screen.game.matchup;

public interface MatchupItem {
}
