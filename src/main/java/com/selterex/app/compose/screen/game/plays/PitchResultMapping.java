/*
 * Builds, once at class load, an array indexed by PitchResult ordinal and sized to the number of
 * constants. It gives Ball 1, Strike 2 and Foul 3, and 0 for any other constant.
 */
package com.selterex.app.compose.screen.game.plays;

import com.selterex.domain.model.game.plays.baseball.PitchResult;

/**
 * Ordinal lookup table used by switches over {@link PitchResult}.
 */
public abstract class PitchResultMapping {
    public static final int[] $SwitchMap$com$selterex$domain$model$game$plays$baseball$PitchResult;

    static {
        int[] mapping = new int[PitchResult.values().length];
        // Each assignment sits in its own try, so a constant absent at run time leaves its slot 0
        // instead of failing class initialization.
        try {
            mapping[PitchResult.Ball.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PitchResult.Strike.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PitchResult.Foul.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selterex$domain$model$game$plays$baseball$PitchResult = mapping;
    }
}
