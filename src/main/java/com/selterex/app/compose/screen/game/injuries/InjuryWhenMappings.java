/*
 * Lookup from GameType ordinal to switch case: Preseason maps to 1 and every other type stays 0.
 * If Preseason is absent at run time, the catch leaves all zeros.
 */
package com.selterex.app.compose.screen.game.injuries;

import com.selterex.domain.model.game.GameType;

public abstract class InjuryWhenMappings {
    public static final int[] $SwitchMap$com$selterex$domain$model$game$GameType;

    // Maps GameType ordinals to switch case numbers.
    static {
        int[] mapping = new int[GameType.values().length];
        try {
            mapping[GameType.Preseason.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$selterex$domain$model$game$GameType = mapping;
    }
}
