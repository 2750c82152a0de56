/*
 * Flow collector that rebuilds the settings rows of a SettingsViewModel each time a value arrives.
 * Both kinds do the same work: they take the current SettingsState, swap in freshly built items
 * and keep the confirmation flag. The kinds differ only in the type they expect the emitted value
 * to have.
 */
package com.selterex.app.compose.screen.settings;

import com.selterex.domain.model.config.Settings;

import kotlinx.coroutines.flow.q0_2;

/** Rebuilds the settings items whenever the collected flow emits. */
public final class SettingsFlowCollector implements kotlinx.coroutines.flow.g_2 {
    /**
     * Kind 0 expects Settings values. Any other kind expects Boolean values.
     */
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsFlowCollector(SettingsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object e(Object obj, kotlin.coroutines.c_2 continuation) {
        SettingsViewModel settingsViewModel;
        switch (this.kind) {
            case 0:
                Settings settings = (Settings) obj;
                settingsViewModel = this.viewModel;
                q0_2 stateFlow = settingsViewModel.itemsState;
                // Mask 2 keeps the current showClearNotificationsConfirmation and replaces only
                // items. The emitted Settings object is cast but not otherwise read.
                stateFlow.k(SettingsState.copy$default((SettingsState) stateFlow.getValue(), settingsViewModel.buildSettingsItems(), false, 2));
                break;
            default:
                ((Boolean) obj).booleanValue();
                settingsViewModel = this.viewModel;
                q0_2 stateFlow2 = settingsViewModel.itemsState;
                stateFlow2.k(SettingsState.copy$default((SettingsState) stateFlow2.getValue(), settingsViewModel.buildSettingsItems(), false, 2));
                break;
        }
        return vc.Unit.INSTANCE;
    }
}
