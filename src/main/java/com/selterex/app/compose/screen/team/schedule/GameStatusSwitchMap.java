/*
 * Builds a lookup table indexed by GameStatus ordinal that gives each of seven statuses a case
 * number from 1 to 7 for switch statements over GameStatus; any ordinal not set stays 0.
 */
package com.selterex.app.compose.screen.team.schedule;

import com.selterex.domain.model.game.GameStatus;

public abstract class GameStatusSwitchMap {
    public static final int[] $SwitchMap$com$selterex$domain$model$game$GameStatus;

    static {
        // The array is sized from values(), so every ordinal is in range. Each assignment sits in
        // its own try, so a constant missing at run time raises NoSuchFieldError only for its own
        // slot, which stays 0, and the other slots still fill.
        int[] mapping = new int[GameStatus.values().length];
        try {
            mapping[GameStatus.Completed.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[GameStatus.Forfeit.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[GameStatus.Postponed.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[GameStatus.Cancelled.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[GameStatus.Scheduled.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[GameStatus.Delayed.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[GameStatus.Suspended.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$selterex$domain$model$game$GameStatus = mapping;
    }
}
