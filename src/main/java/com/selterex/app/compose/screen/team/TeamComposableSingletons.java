/*
 * Holds one shared b_2 composable wrapper around TeamViewModelLambda.INSTANCE, created once when
 * the class initializes.
 */
package com.selterex.app.compose.screen.team;

public abstract class TeamComposableSingletons {
    public static final androidx.compose.runtime.internal.b_2 teamScreenLambda;

    static {
        TeamViewModelLambda lambda = TeamViewModelLambda.INSTANCE;
        teamScreenLambda = new androidx.compose.runtime.internal.b_2(-451043318, lambda, false);
    }
}
