/*
 * The single shared navigation target for the Draft screen, whose route is the Draft pattern
 * unchanged. The static block creates that instance first and then looks up the first deep link of
 * ScreenDestination.Draft, if there is one.
 */
package com.selterex.app.compose.navigation;

import android.net.Uri;
import androidx.navigation.NavDeepLink;
import kotlin.collections.CollectionsKt;

public final class DraftDestination extends Destination {
    public static final DraftDestination draft;

    static {
        ScreenDestination screenDestination = ScreenDestination.Draft;
        draft = new DraftDestination(screenDestination);
        NavDeepLink navDeepLink = (NavDeepLink) CollectionsKt.firstOrNull(screenDestination.getDeepLinks());
        String uriPattern = navDeepLink != null ? navDeepLink.getUriPattern() : null;
        if (uriPattern != null) {
            Uri.parse(uriPattern);
        }
    }

    public DraftDestination(Routable routable) {
        super(routable);
    }

    /**
     * Every DraftDestination equals every other, which keeps the fixed hash code below consistent
     * with equals.
     */
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof DraftDestination;
    }

    public final int hashCode() {
        return -2087832363;
    }

    public final String toString() {
        return "Draft";
    }
}
