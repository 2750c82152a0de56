/*
 * Gives entries a string key; Penalty and Period return their key field.
 */
package com.selterex.app.compose.screen.game.penalties;

public interface Keyed {

    String getKey();
}
