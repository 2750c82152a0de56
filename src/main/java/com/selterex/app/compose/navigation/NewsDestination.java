/*
 * The single shared navigation target for the News screen, together with a static deepLink Uri
 * parsed from the first deep link pattern of ScreenDestination.News.
 */
package com.selterex.app.compose.navigation;

import android.net.Uri;
import androidx.navigation.NavDeepLink;
import kotlin.collections.CollectionsKt;

public final class NewsDestination extends Destination {
    /**
     * This is null when the News screen has no deep links or its first deep link has no URI
     * pattern, so readers must allow for null.
     */
    public static final Uri deepLink;
    public static final NewsDestination news;

    static {
        ScreenDestination newsScreenDestination = ScreenDestination.News;
        news = new NewsDestination(newsScreenDestination);
        NavDeepLink navDeepLink = (NavDeepLink) CollectionsKt.firstOrNull(newsScreenDestination.getDeepLinks());
        String uriPattern = navDeepLink != null ? navDeepLink.getUriPattern() : null;
        deepLink = uriPattern != null ? Uri.parse(uriPattern) : null;
    }

    public NewsDestination(Routable routable) {
        super(routable);
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof NewsDestination;
    }

    public final int hashCode() {
        return 1872599327;
    }

    public final String toString() {
        return "News";
    }
}
