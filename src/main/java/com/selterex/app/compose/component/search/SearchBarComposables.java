/*
 * Holds one shared composable lambda, built once with key 1825695753, which SearchBar passes along
 * with its clear action.
 */
package com.selterex.app.compose.component.search;

public abstract class SearchBarComposables {
    public static final androidx.compose.runtime.internal.b_2 searchBarLambda = new androidx.compose.runtime.internal.b_2(1825695753, ComposableSingletons$SearchBarKt$lambda_1$1.INSTANCE, false);
}
