/*
 * The single shared navigation target for the StatLeaders screen, together with a static deepLink
 * Uri parsed from the first deep link pattern of ScreenDestination.StatLeaders.
 */
package com.selterex.app.compose.navigation;

import android.net.Uri;
import androidx.navigation.NavDeepLink;
import kotlin.collections.CollectionsKt;

public final class StatLeadersDestination extends Destination {
    /**
     * This is null when the StatLeaders screen has no deep links or its first deep link lacks a
     * URI pattern, so any use of it must allow for null.
     */
    public static final Uri deepLink;
    public static final StatLeadersDestination statLeaders;

    static {
        ScreenDestination statLeadersScreenDestination = ScreenDestination.StatLeaders;
        statLeaders = new StatLeadersDestination(statLeadersScreenDestination);
        NavDeepLink navDeepLink = (NavDeepLink) CollectionsKt.firstOrNull(statLeadersScreenDestination.getDeepLinks());
        String uriPattern = navDeepLink != null ? navDeepLink.getUriPattern() : null;
        deepLink = uriPattern != null ? Uri.parse(uriPattern) : null;
    }

    public StatLeadersDestination(Routable routable) {
        super(routable);
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof StatLeadersDestination;
    }

    public final int hashCode() {
        return -1495897142;
    }

    public final String toString() {
        return "StatLeaders";
    }
}
