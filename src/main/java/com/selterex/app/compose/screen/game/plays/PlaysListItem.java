package com.selterex.app.compose.screen.game.plays;

/**
 * List item of the plays screen.
 */
public interface PlaysListItem {
}
