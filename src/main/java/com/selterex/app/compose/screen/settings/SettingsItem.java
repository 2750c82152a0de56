package com.selterex.app.compose.screen.settings;

/** Common type of the rows shown on the settings screen. */
public interface SettingsItem {
}
