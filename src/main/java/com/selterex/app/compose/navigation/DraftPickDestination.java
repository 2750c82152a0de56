/*
 * The navigation target for one draft pick, identified by pickId. At construction, the DraftPickId
 * placeholder in the DraftPick pattern is filled with the decimal pickId. Equality and hashing use
 * pickId alone.
 */
package com.selterex.app.compose.navigation;

import kotlin.text.StringsKt;

public final class DraftPickDestination extends Destination {
    public final int pickId;

    public final String route3;

    public DraftPickDestination(int pickId) {
        super(ScreenDestination.DraftPick);
        ScreenDestination draftPickScreenDestination = ScreenDestination.DraftPick;
        this.pickId = pickId;
        // For pickId 42 the placeholder becomes "42", and for -5 it becomes "-5". Only route3 is
        // filled; the inherited route keeps the raw pattern.
        this.route3 = StringsKt.replace(draftPickScreenDestination.getRoutePattern(), "{" + ScreenParam.DraftPickId.getKey() + "}", String.valueOf(pickId), false);
    }

    public final String getRoute() {
        return this.route3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftPickDestination)) {
            return false;
        }
        if (this.pickId != ((DraftPickDestination) obj).pickId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.pickId);
    }

    public final String toString() {
        return new StringBuilder("DraftPick(pickId=").append(this.pickId).append(")").toString();
    }
}
