/*
 * Represents the usable state of Google Play services as one shared instance. Any two Available
 * objects are equal and share a fixed hash code, since the type holds no fields.
 */
package com.selterex.app.provider;

public final class Available implements PlayServicesStatus {
    public static final Available INSTANCE = new Available();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Available)) {
            return false;
        }
        Available other = (Available) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1411434866;
    }

    @Override
    public final String toString() {
        return "Available";
    }
}
