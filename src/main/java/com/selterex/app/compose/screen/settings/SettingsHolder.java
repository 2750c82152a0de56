/*
 * Holds the settings view model. The lifecycle state passed to the constructor is not kept.
 */
package com.selterex.app.compose.screen.settings;

public final class SettingsHolder {
    public final SettingsViewModel viewModel;


    public SettingsHolder(androidx.lifecycle.compose.g_2 lifecycleState, SettingsViewModel settingsViewModel) {

        this.viewModel = settingsViewModel;
    }
}
