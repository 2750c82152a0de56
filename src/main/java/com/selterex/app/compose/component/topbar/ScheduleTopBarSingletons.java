package com.selterex.app.compose.component.topbar;

import androidx.compose.runtime.internal.b_2;

/**
 * Static final, so this lambda is built once and every composition reuses the same instance.
 */
public abstract class ScheduleTopBarSingletons {

    // Cached composable lambda shared by the schedule top bar.
    public static final b_2 lambda1 = new b_2(-1156923638, ComposableSingletons$ScheduleTopBarKt$lambda_1$1.b, false);
}
