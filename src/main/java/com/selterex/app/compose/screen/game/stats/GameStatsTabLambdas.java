/*
 * Holds one static value built at class load from
 * ComposableSingletons$GameStatsTabKt$lambda_1$1.INSTANCE.
 */
package com.selterex.app.compose.screen.game.stats;

public abstract class GameStatsTabLambdas {
    public static final androidx.compose.runtime.internal.b_2 tabLambda = new androidx.compose.runtime.internal.b_2(-1697749369, ComposableSingletons$GameStatsTabKt$lambda_1$1.INSTANCE, false);
}
