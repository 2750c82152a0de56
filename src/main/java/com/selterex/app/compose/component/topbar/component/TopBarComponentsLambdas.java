/*
 * Keeps one shared lambda wrapper, built once with key 57402188, that TopBarRow passes as content
 * for its animated title.
 */
package com.selterex.app.compose.component.topbar.component;

public abstract class TopBarComponentsLambdas {
    public static final androidx.compose.runtime.internal.b_2 topBarComponentLambda = new androidx.compose.runtime.internal.b_2(57402188, ComposableSingletons$TopBarComponentsKt$lambda_1$1.INSTANCE, false);
}
