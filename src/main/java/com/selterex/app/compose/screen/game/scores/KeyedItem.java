/*
 * Contract for items exposing a string key; Score returns its key field.
 */
package com.selterex.app.compose.screen.game.scores;

public interface KeyedItem {
    String getKey();
}
