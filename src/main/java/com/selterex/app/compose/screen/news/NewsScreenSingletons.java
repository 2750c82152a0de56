/*
 * Holds the empty tab content composable that NewsContent passes to SimpleTabLayout, created once
 * at class load and shared by every call.
 */
package com.selterex.app.compose.screen.news;

public abstract class NewsScreenSingletons {
    public static final androidx.compose.runtime.internal.b_2 EmptyTabContent;

    static {
        ComposableSingletons$NewsScreenKt$lambda_1$1 lambda = ComposableSingletons$NewsScreenKt$lambda_1$1.b;
        EmptyTabContent = new androidx.compose.runtime.internal.b_2(-552173280, lambda, false);
    }
}
