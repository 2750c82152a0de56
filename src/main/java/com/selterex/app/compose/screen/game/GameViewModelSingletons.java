/*
 * Holds one composable lambda built once during class initialisation from the lambda singleton
 * under key 119112703, shared by every reader of the field.
 */
package com.selterex.app.compose.screen.game;

public abstract class GameViewModelSingletons {

    public static final androidx.compose.runtime.internal.b_2 composableLambda;

    static {
        ComposableSingletons$GameViewModelKt$lambda_1$1 lambda = ComposableSingletons$GameViewModelKt$lambda_1$1.INSTANCE;
        composableLambda = new androidx.compose.runtime.internal.b_2(119112703, lambda, false);
    }
}
