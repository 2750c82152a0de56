/*
 * Builds the injury-tab composable lambda once at class load, wrapping the shared content
 * singleton so every caller reuses that one instance.
 */
package com.selterex.app.compose.screen.game.injuries;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class InjuryTabComposables {
    public static final ComposableLambdaImpl injuryTabLambda;

    static {
        ComposableSingletons$GameInjuryTabKt$lambda_1$1 injuryTabContent = ComposableSingletons$GameInjuryTabKt$lambda_1$1.INSTANCE;
        injuryTabLambda = new ComposableLambdaImpl(938331717, injuryTabContent, false);
    }
}
