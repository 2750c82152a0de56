/*
 * Holds one static field, created at class load, that wraps the settings screen's lambda singleton
 * under a fixed integer key.
 */
package com.selterex.app.compose.screen.settings;

public abstract class SettingsScreenSingletons {
    public static final androidx.compose.runtime.internal.b_2 lambda$settingsScreen = new androidx.compose.runtime.internal.b_2(-1072324987, ComposableSingletons$SettingsScreenKt$lambda_1$1.INSTANCE, false);
}
