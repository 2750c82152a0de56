/*
 * Creates three static androidx.compose.runtime.internal.b_2 values at class load, each from its
 * own integer key and a lambda INSTANCE; StatLeadersScreen passes lambda1 to SimpleTabLayout.
 */
package com.selterex.app.compose.screen.statleaders;

// Composable lambda singletons shared by the stat leaders screen.
public abstract class StatLeadersLambdas {
    public static final androidx.compose.runtime.internal.b_2 lambda1 = new androidx.compose.runtime.internal.b_2(-2010968103, ComposableSingletons$StatLeadersScreenKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.b_2 lambda2 = new androidx.compose.runtime.internal.b_2(1376207610, ComposableSingletons$StatLeadersScreenKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.b_2 lambda3 = new androidx.compose.runtime.internal.b_2(1635247297, ComposableSingletons$StatLeadersScreenKt$lambda_3$1.INSTANCE, false);
}
