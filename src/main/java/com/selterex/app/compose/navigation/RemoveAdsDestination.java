/*
 * The single shared navigation target for the RemoveAds screen. It carries no parameters, so its
 * route is the raw pattern, and all instances are equal under one fixed hash code.
 */
package com.selterex.app.compose.navigation;

public final class RemoveAdsDestination extends Destination {
    public static final RemoveAdsDestination removeAds = new RemoveAdsDestination(ScreenDestination.RemoveAds);

    public RemoveAdsDestination(Routable routable) {
        super(routable);
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof RemoveAdsDestination;
    }

    public final int hashCode() {
        return 1422789312;
    }

    public final String toString() {
        return "RemoveAds";
    }
}
