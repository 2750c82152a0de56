/*
 * The single shared navigation target for the Schedule screen, together with a static deepLink Uri
 * parsed from the first deep link pattern of ScreenDestination.Schedule.
 */
package com.selterex.app.compose.navigation;

import android.net.Uri;
import androidx.navigation.NavDeepLink;
import kotlin.collections.CollectionsKt;

public final class ScheduleDestination extends Destination {
    /**
     * This stays null when that screen has no deep link or its first one has no URI pattern. The
     * schedule instance is created before this lookup.
     */
    public static final Uri deepLink;
    public static final ScheduleDestination schedule;

    static {
        ScreenDestination screenDestination = ScreenDestination.Schedule;
        schedule = new ScheduleDestination(screenDestination);
        NavDeepLink navDeepLink = (NavDeepLink) CollectionsKt.firstOrNull(screenDestination.getDeepLinks());
        String uriPattern = navDeepLink != null ? navDeepLink.getUriPattern() : null;
        deepLink = uriPattern != null ? Uri.parse(uriPattern) : null;
    }

    public ScheduleDestination(Routable routable) {
        super(routable);
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ScheduleDestination;
    }

    public final int hashCode() {
        return 1246272227;
    }

    public final String toString() {
        return "Schedule";
    }
}
