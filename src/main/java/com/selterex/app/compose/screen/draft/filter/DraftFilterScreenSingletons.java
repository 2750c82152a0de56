/*
 * Holds one composable lambda, created once in the static initializer with key 772212956 and
 * stored in a static field.
 */
package com.selterex.app.compose.screen.draft.filter;

public abstract class DraftFilterScreenSingletons {
    public static final androidx.compose.runtime.internal.b_2 lambda1;

    static {
        androidx.compose.runtime.internal.b_2 lambda = new androidx.compose.runtime.internal.b_2(772212956, ComposableSingletons$DraftFilterScreenKt$lambda_1$1.INSTANCE, false);
        lambda1 = lambda;
    }
}
