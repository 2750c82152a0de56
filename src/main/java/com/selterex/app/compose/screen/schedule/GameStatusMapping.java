/*
 * Builds a table indexed by GameStatus ordinal that gives each listed status a fixed case number
 * from 1 to 7, so a switch can branch on those numbers. Each assignment has its own try, so a
 * constant missing at run time skips only its own entry, which stays 0 like any unlisted status.
 */
package com.selterex.app.compose.screen.schedule;

import com.selterex.domain.model.game.GameStatus;

// Ordinal lookup table used by switches over GameStatus.
public abstract class GameStatusMapping {
    public static final int[] $SwitchMap$com$selterex$domain$model$game$GameStatus;

    static {
        // Sized from values(), so every ordinal has a slot; 0 means no case matches.
        int[] is = new int[GameStatus.values().length];
        try {
            is[GameStatus.Completed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GameStatus.Forfeit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GameStatus.Postponed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[GameStatus.Cancelled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[GameStatus.Scheduled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[GameStatus.Delayed.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[GameStatus.Suspended.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selterex$domain$model$game$GameStatus = is;
    }
}
