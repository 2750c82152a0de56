/*
 * The single shared navigation target for the DraftFilter bottom sheet. It has no parameters, so
 * its route is the pattern itself, and all instances are equal and share one fixed hash code.
 */
package com.selterex.app.compose.navigation;

public final class DraftFilterDestination extends Destination {
    public static final DraftFilterDestination draftFilter = new DraftFilterDestination(BottomSheetDestination.DraftFilter);

    public DraftFilterDestination(Routable routable) {
        super(routable);
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof DraftFilterDestination;
    }

    public final int hashCode() {
        return 1712601261;
    }

    public final String toString() {
        return "DraftFilter";
    }
}
