/*
 * Load state recorded once an ad has been requested. INSTANCE is shared, every AdRequested equals
 * every other, and hashCode is a fixed constant.
 */
package com.selterex.app.ads;

public final class AdRequested implements AdLoadState {
    public static final AdRequested INSTANCE = new AdRequested();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRequested)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1998367857;
    }

    public final String toString() {
        return "Requested";
    }
}
