/*
 * The single shared navigation target for the Menu bottom sheet, with the unmodified pattern as
 * its route. Every MenuDestination equals every other and shares one fixed hash.
 */
package com.selterex.app.compose.navigation;

public final class MenuDestination extends Destination {
    public static final MenuDestination menu = new MenuDestination(BottomSheetDestination.Menu);

    public MenuDestination(Routable routable) {
        super(routable);
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof MenuDestination;
    }

    public final int hashCode() {
        return 1872569259;
    }

    public final String toString() {
        return "Menu";
    }
}
