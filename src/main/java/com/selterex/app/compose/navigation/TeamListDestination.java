/*
 * The single shared navigation target for the TeamList screen. It takes no parameters, so its
 * route is the raw pattern, and all instances are equal with one fixed hash.
 */
package com.selterex.app.compose.navigation;

public final class TeamListDestination extends Destination {
    public static final TeamListDestination teamList = new TeamListDestination(ScreenDestination.TeamList);

    public TeamListDestination(Routable routable) {
        super(routable);
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof TeamListDestination;
    }

    public final int hashCode() {
        return 275380455;
    }

    public final String toString() {
        return "TeamList";
    }
}
