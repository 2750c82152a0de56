/*
 * The single shared navigation target for the Standings screen, together with a static deepLink
 * Uri parsed from the first deep link pattern of ScreenDestination.Standings.
 */
package com.selterex.app.compose.navigation;

import android.net.Uri;
import androidx.navigation.NavDeepLink;
import kotlin.collections.CollectionsKt;

public final class StandingsDestination extends Destination {
    /**
     * This is null when the Standings screen has no deep links or its first deep link has no URI
     * pattern. The standings instance is set before this lookup.
     */
    public static final Uri deepLink;
    public static final StandingsDestination standings;

    static {
        ScreenDestination screenDestination = ScreenDestination.Standings;
        standings = new StandingsDestination(screenDestination);
        NavDeepLink navDeepLink = (NavDeepLink) CollectionsKt.firstOrNull(screenDestination.getDeepLinks());
        String uriPattern = navDeepLink != null ? navDeepLink.getUriPattern() : null;
        deepLink = uriPattern != null ? Uri.parse(uriPattern) : null;
    }

    public StandingsDestination(Routable routable) {
        super(routable);
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof StandingsDestination;
    }

    public final int hashCode() {
        return -2117513509;
    }

    public final String toString() {
        return "Standings";
    }
}
