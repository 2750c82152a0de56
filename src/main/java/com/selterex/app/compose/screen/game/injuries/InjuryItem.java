/*
 * Memberless type shared by the header, player and empty injury entries.
 */
package com.selterex.app.compose.screen.game.injuries;

public interface InjuryItem {
}
