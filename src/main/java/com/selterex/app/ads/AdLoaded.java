/*
 * Load state for a loaded ad. A shared INSTANCE is provided, any AdLoaded equals any other, and
 * all of them share one constant hash.
 */
package com.selterex.app.ads;

public final class AdLoaded implements AdLoadState {
    public static final AdLoaded INSTANCE = new AdLoaded();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdLoaded)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1393167902;
    }

    public final String toString() {
        return "Loaded";
    }
}
