/*
 * Marker subtype of MatchupItem that stat rows such as MultilineStatRow and PowerPlayHeader
 * implement.
 */
package com.selterex.app.compose.screen.game.matchup;

public interface StatItem extends MatchupItem {
}
