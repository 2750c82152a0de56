/*
 * Holds one shared composable lambda wrapper, built once around a lambda singleton.
 */
package com.selterex.app.model;

public abstract class TeamNameComposables {
    public static final androidx.compose.runtime.internal.b_2 lambda1 = new androidx.compose.runtime.internal.b_2(638470500, ComposableSingletons$TeamNameKt$lambda_1$1.INSTANCE, false);
}
