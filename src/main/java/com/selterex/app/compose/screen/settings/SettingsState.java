/*
 * Immutable UI state of the settings screen: the list of rows plus a flag for the
 * clear-notifications confirmation. copy$default builds a modified copy, and SettingsFlowCollector
 * uses it to replace only the items.
 */
package com.selterex.app.compose.screen.settings;

public final class SettingsState {
    public final nd.BarItemList items;
    public final boolean showClearNotificationsConfirmation;

    public SettingsState(nd.BarItemList items, boolean showClearNotificationsConfirmation) {
        dd.Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.showClearNotificationsConfirmation = showClearNotificationsConfirmation;
    }

    /**
     * Bit 1 of mask keeps the source items and bit 2 keeps the source flag. Arguments whose bit is
     * clear are used as given. For example, mask 2 with newItems and false yields
     * SettingsState(newItems, source flag).
     */
    public static SettingsState copy$default(SettingsState settingsState, nd.BarItemList items, boolean showClearNotificationsConfirmation, int mask) {
        if ((mask & 1) != 0) {
            items = settingsState.items;
        }
        if ((mask & 2) != 0) {
            showClearNotificationsConfirmation = settingsState.showClearNotificationsConfirmation;
        }
        // Throws NullPointerException for a null source state even when mask is 0.
        settingsState.getClass();
        // Items passed with bit 1 clear must be non-null, otherwise this throws.
        dd.Intrinsics.checkNotNullParameter(items, "items");
        return new SettingsState(items, showClearNotificationsConfirmation);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState settingsState = (SettingsState) obj;
        if (dd.Intrinsics.areEqual(this.items, settingsState.items) && this.showClearNotificationsConfirmation == settingsState.showClearNotificationsConfirmation) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes items*31 + Boolean.hashCode(flag). Boolean.hashCode gives 1231 for true and
        // 1237 for false, so states that differ only in the flag hash differently.
        return Boolean.hashCode(this.showClearNotificationsConfirmation) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SettingsState(items=" + this.items + ", showClearNotificationsConfirmation=" + this.showClearNotificationsConfirmation + ")";
    }
}
