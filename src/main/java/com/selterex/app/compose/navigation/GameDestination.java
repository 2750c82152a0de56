/*
 * The navigation target for one game, keyed by gameId. The constructor fills the GameId
 * placeholder of the Game pattern with the decimal gameId and keeps the result as the route. It
 * also fills the same placeholder in the screen's first deep link pattern when one exists.
 * Equality and hashing use gameId only.
 */
package com.selterex.app.compose.navigation;

import android.net.Uri;
import androidx.navigation.NavDeepLink;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class GameDestination extends Destination {
    public final int gameId;

    public final String route4;

    public GameDestination(int gameId) {
        super(ScreenDestination.Game);
        ScreenDestination gameScreenDestination = ScreenDestination.Game;
        this.gameId = gameId;
        String routePattern = gameScreenDestination.getRoutePattern();
        ScreenParam screenParam = ScreenParam.GameId;
        // The replacement is literal and case-sensitive (ignoreCase is false), so the pattern must
        // contain the placeholder exactly, or the route stays the unchanged pattern. For gameId
        // 1234, "1234" takes the placeholder's place.
        this.route4 = StringsKt.replace(routePattern, "{" + screenParam.getKey() + "}", String.valueOf(gameId), false);
        NavDeepLink navDeepLink = (NavDeepLink) CollectionsKt.firstOrNull(gameScreenDestination.getDeepLinks());
        String uriPattern = navDeepLink != null ? navDeepLink.getUriPattern() : null;
        if (uriPattern != null) {
            Uri.parse(StringsKt.replace(uriPattern, "{" + screenParam.getKey() + "}", String.valueOf(gameId), false));
        }
    }

    public final String getRoute() {
        return this.route4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameDestination)) {
            return false;
        }
        if (this.gameId != ((GameDestination) obj).gameId) {
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode returns the value itself, so the hash is simply gameId.
     */
    public final int hashCode() {
        return Integer.hashCode(this.gameId);
    }

    public final String toString() {
        return new StringBuilder("Game(gameId=").append(this.gameId).append(")").toString();
    }
}
