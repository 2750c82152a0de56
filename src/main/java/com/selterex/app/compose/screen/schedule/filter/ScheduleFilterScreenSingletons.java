/*
 * Holds one static field, created at class load, that wraps the schedule filter screen's lambda
 * singleton under a fixed integer key.
 */
package com.selterex.app.compose.screen.schedule.filter;

public abstract class ScheduleFilterScreenSingletons {
    public static final androidx.compose.runtime.internal.b_2 lambda$filterScreen = new androidx.compose.runtime.internal.b_2(-2001350134, ComposableSingletons$ScheduleFilterScreenKt$lambda_1$1.INSTANCE, false);
}
