/*
 * Single-method contract: every implementer returns its non-null key through getKey.
 */
package com.selterex.app.compose.screen.game.plays;

import org.jetbrains.annotations.NotNull;

public interface KeyedItem {

    @NotNull
    String getKey();

}
