/*
 * Holds one static b_2, created at class load around
 * ComposableSingletons$TeamScheduleTabKt$lambda_1$1.b.
 */
package com.selterex.app.compose.screen.team.schedule;

import androidx.compose.runtime.internal.b_2;

public abstract class TeamScheduleComposables {
    public static final b_2 scheduleTabLambda = new b_2(53771959, ComposableSingletons$TeamScheduleTabKt$lambda_1$1.b, false);
}
