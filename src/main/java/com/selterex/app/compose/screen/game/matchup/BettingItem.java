/*
 * Marker subtype of MatchupItem that groups the betting rows, such as SpreadRow and
 * EmptyBettingItem.
 */
package com.selterex.app.compose.screen.game.matchup;

public interface BettingItem extends MatchupItem {
}
