/*
 * Holds four shared lambda wrappers, each built once at class load from a singleton instance and
 * its own integer key with false as the last argument. Because the fields are static and final,
 * callers get the same object on every composition instead of allocating one.
 */
package com.selterex.app.compose.component.topbar.component;

public abstract class TopBarIconLambdas {
    public static final androidx.compose.runtime.internal.b_2 topBarIconLambda1 = new androidx.compose.runtime.internal.b_2(1090447014, ComposableSingletons$TopBarIconKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.b_2 topBarIconLambda2 = new androidx.compose.runtime.internal.b_2(358925260, ComposableSingletons$TopBarIconKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.b_2 topBarIconLambda3 = new androidx.compose.runtime.internal.b_2(1564015661, ComposableSingletons$TopBarIconKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.b_2 topBarIconLambda4 = new androidx.compose.runtime.internal.b_2(-1641501604, ComposableSingletons$TopBarIconKt$lambda_4$1.INSTANCE, false);
}
