/*
 * Wraps the single lambda instance in an androidx.compose.runtime.internal.b_2 once, during class
 * initialization, so every reader shares one object.
 */
package com.selterex.app.compose.screen.team.stats;

public abstract class TeamStatsTabSingletons {
    public static final androidx.compose.runtime.internal.b_2 contentLambda$mobile_release;

    static {
        ComposableSingletons$TeamStatsTabKt$lambda_1$1 content = ComposableSingletons$TeamStatsTabKt$lambda_1$1.INSTANCE;
        contentLambda$mobile_release = new androidx.compose.runtime.internal.b_2(1159626780, content, false);
    }
}
