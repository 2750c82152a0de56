/*
 * The single shared navigation target for the Settings screen, using the raw pattern as its route.
 * Any two SettingsDestination objects are equal and hash alike.
 */
package com.selterex.app.compose.navigation;

public final class SettingsDestination extends Destination {
    public static final SettingsDestination settings = new SettingsDestination(ScreenDestination.Settings);

    public SettingsDestination(Routable routable) {
        super(routable);
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SettingsDestination;
    }

    public final int hashCode() {
        return -916142993;
    }

    public final String toString() {
        return "Settings";
    }
}
