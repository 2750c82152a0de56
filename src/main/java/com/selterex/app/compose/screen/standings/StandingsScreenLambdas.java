/*
 * Holds one shared lambda1 value, built once at class load from the content singleton, a fixed
 * number and false. StandingsScreen passes it to SimpleTabLayout.
 */
package com.selterex.app.compose.screen.standings;

public abstract class StandingsScreenLambdas {
    public static final androidx.compose.runtime.internal.b_2 lambda1;

    static {
        ComposableSingletons$StandingsScreenKt$lambda_1$1 content = ComposableSingletons$StandingsScreenKt$lambda_1$1.b;
        lambda1 = new androidx.compose.runtime.internal.b_2(-1638073676, content, false);
    }
}
