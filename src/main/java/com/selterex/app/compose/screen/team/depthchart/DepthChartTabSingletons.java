/*
 * Holds two static values, each built once at class load from a fixed integer, a shared instance
 * from a generated singleton class, and false, so every reader gets the same object.
 */
package com.selterex.app.compose.screen.team.depthchart;

import androidx.compose.runtime.internal.b_2;

public abstract class DepthChartTabSingletons {

    public static final b_2 lambda1 =
            new b_2(
                    1387029706,
                    ComposableSingletons$TeamDepthChartTabKt$lambda_1$1.b,
                    false
            );

    public static final b_2 lambda2 =
            new b_2(
                    -1433915570,
                    ComposableSingletons$TeamDepthChartTabKt$lambda_2$1.b,
                    false
            );
}
