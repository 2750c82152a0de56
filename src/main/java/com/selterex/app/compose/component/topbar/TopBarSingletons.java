package com.selterex.app.compose.component.topbar;

import androidx.compose.runtime.internal.b_2;

/**
 * Its lambda1 is the navigation icon that TopBar passes for a RemoveAdsState.
 */
public abstract class TopBarSingletons {

    // Cached composable lambda shared by the top bar.
    public static final b_2 lambda1 = new b_2(1108212628, ComposableSingletons$TopBarKt$lambda_1$1.b, false);
}
