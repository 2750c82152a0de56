/*
 * Lookup table indexed by GameStatus ordinal that gives case numbers 1 to 7 for Delayed,
 * Suspended, Scheduled, Completed, Forfeit, Postponed and Cancelled. Any status not set here keeps
 * 0.
 */
package com.selterex.app.model;

import com.selterex.domain.model.game.GameStatus;

public abstract class GameStatusMapping {
    public static final int[] $SwitchMap$com$selterex$domain$model$game$GameStatus;

    static {
        int[] mapping = new int[GameStatus.values().length];
        // Each entry sits in its own try block. A constant that is missing from the GameStatus
        // enum at run time leaves its slot at 0 instead of failing class setup.
        try {
            mapping[GameStatus.Delayed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.Suspended.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.Scheduled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.Completed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.Forfeit.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.Postponed.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GameStatus.Cancelled.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selterex$domain$model$game$GameStatus = mapping;
    }
}
